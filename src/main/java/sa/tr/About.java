/*
 * Shows the about screen and appends a banner ad to its linearLayout container.
 */
package sa.tr;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class About extends Activity 
{
	ListView phraseListesi;
	final About myAct = this;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		
		// The banner is built in code and added as the last child of the layout, after whatever
		// the about layout already holds. Its ad request is sent at once.
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);
		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000001");
		layout.addView(adView);
		AdRequest request = new AdRequest();
		adView.loadAd(request);
	}

}
