/*
 * First of three info screens: it shows its layout and opens Info2 when the next image is tapped.
 */
package sa.tr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

public class Info1 extends Activity 
{
	ListView phraseListesi;
	final Info1 myAct = this;
	ImageView next;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info_bir);	
		
		next = (ImageView)findViewById(R.id.info_bir_next);
		// Each tap starts a new Info2 on top of this screen, so Back returns here.
		next.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) {
                Intent i = new Intent(myAct, Info2.class);
	            startActivity(i);
            }
        });
	}

}
