/*
 * Second info screen: it shows its layout and opens Info3 when its next image is tapped.
 */
package sa.tr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

public class Info2 extends Activity 
{
	ListView phraseListesi;
	final Info2 myAct = this;
	ImageView next;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info_iki);	
		
		next = (ImageView)findViewById(R.id.info_iki_next);
		// Info3 has no next button, so this is the last forward step of the info chain.
		next.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) {
                Intent i = new Intent(myAct, Info3.class);
	            startActivity(i);
            }
        });
	}

}
