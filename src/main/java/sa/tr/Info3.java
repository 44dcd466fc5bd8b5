/*
 * Last info screen; it only shows its layout and leads nowhere further.
 */
package sa.tr;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

public class Info3 extends Activity 
{
	ListView phraseListesi;
	final Info3 myAct = this;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info_uc);		
	}

}
