/*
 * Start screen. It reads the phrase and category data from two raw JSON resources, lists the
 * categories, and links to the phrase, about, info and search screens. A tapped category is stored
 * in GlobalVariables.currKategori before Phrases starts, which is how that screen knows what to
 * filter. It also requests an interstitial ad and acts as its listener. On the first ad received
 * in the process, it shows the ad and plays a fixed sound through Player.
 */
package sa.tr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import zalsaNia.GlobalVariables;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

import java.io.InputStream;

import listAdapters.KategoriAdapter;

import objects.Kategori;
import objects.Phrase;

import utils.FileOperations;
import utils.JsonParser;

public class MainActivity extends Activity implements AdListener 
{
	ListView kategoriListesi;
	final MainActivity myAct = this;
	FrameLayout katAbout, katInfo, katSearch;
	private InterstitialAd interstitialAd;
	/**
	 * The flag is static, so it survives the activity being recreated and limits the interstitial
	 * to one showing per process.
	 */
	public static boolean isAdShowed = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);		
		
		// Any failure while reading or parsing is swallowed, so the screen still opens and shows
		// whatever the lists held at that point, possibly nothing.
		try
		{
			// Parsing must finish before the adapter below is built, because the adapter copies
			// GlobalVariables.kategoriList when it is constructed. The phrase file is decoded as
			// ISO-8859-9, the Turkish character set, while the category file uses the overload
			// without a charset.
			JsonParser.parseAndProcessJson(FileOperations.getFileContent(getResources().openRawResource(R.raw.json), "ISO-8859-9"), myAct);
			
			InputStream is = getResources().openRawResource(R.raw.katjson);	
	        JsonParser.parseAndProcessKatJson(FileOperations.getFileContent(is));
		}
		catch(Exception e)
		{
			
		}
		
		kategoriListesi = (ListView)findViewById(R.id.kategori_listesi);
		kategoriListesi.setAdapter(new KategoriAdapter (myAct, R.layout.list_item_kategori, R.id.kategori_text, GlobalVariables.kategoriList));

		kategoriListesi.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// getItemAtPosition returns the Kategori object itself. Phrases reads this global
				// in its onCreate, so it must be set before that activity starts.
				GlobalVariables.currKategori = (Kategori)kategoriListesi.getItemAtPosition(position);
	            Intent i = new Intent(myAct, Phrases.class);
	            startActivity(i);
			}
		});
		
		katAbout = (FrameLayout)findViewById(R.id.kategori_about);
		katAbout.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) {
                Intent i = new Intent(myAct, About.class);
	            startActivity(i);
            }
        });
		
		katInfo = (FrameLayout)findViewById(R.id.kategori_info);
		katInfo.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) {
                Intent i = new Intent(myAct, Info1.class);
	            startActivity(i);
            }
        });
		
		katSearch = (FrameLayout)findViewById(R.id.kategori_search);
		katSearch.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) {
                Intent i = new Intent(myAct, Search.class);
	            startActivity(i);
            }
        });
		
		// The listener is set before the load starts, so the load's result is reported back to
		// this activity.
		interstitialAd = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000002");
		interstitialAd.setAdListener(this);
		loadAd();
	}
	
	@Override
	public void onDismissScreen(Ad ad) 
	{	
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) 
	{
    }

	@Override
	public void onLeaveApplication(Ad ad) 
	{		
	}

	@Override
	public void onPresentScreen(Ad ad) 
	{		
	}
	
	@Override
	public void onReceiveAd(Ad ad) 
	{
		// Only the interstitial is handled here; any other ad reaching this listener is ignored.
		if (ad == interstitialAd) 
		{
			if(interstitialAd.isReady())
			{
				// the interstitial is shown only once per process, together with a sound
				if(!isAdShowed)
				{
					interstitialAd.show();
					isAdShowed = true;
					
					// This placeholder phrase has empty texts and carries only the sound id,
					// because Player takes the resource from currPhrase. It replaces any phrase
					// chosen earlier.
					GlobalVariables.currPhrase = new Phrase("", "", "", R.raw.a7);
					startService(new Intent(myAct, Player.class));
				}
		    }
        }
    }	

	private void loadAd()
	{
	    AdRequest adRequest = new AdRequest();
	    // Marks the emulator as a test device, so requests made from an emulator get test ads.
	    adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
	    interstitialAd.loadAd(adRequest);
    }
}
