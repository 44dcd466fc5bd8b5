/*
 * Lists the phrases of the category chosen on the start screen and plays one when it is tapped. It
 * filters GlobalVariables.phraseList into currPhraseList by category name and hands that list to a
 * PhraseAdapter. On a tap it stores the phrase in currPhrase and starts Player, which reads it. A
 * banner ad is appended to linearLayout.
 */
package sa.tr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import zalsaNia.GlobalVariables;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import listAdapters.PhraseAdapter;

import objects.Phrase;

public class Phrases extends Activity 
{
	ListView phraseListesi;
	final Phrases myAct = this;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.phrases);	
		// This must run before the adapter is built, because the adapter copies currPhraseList
		// when it is constructed.
		loadCurrPhraseList();
		
		phraseListesi = (ListView)findViewById(R.id.phraseList);
		phraseListesi.setAdapter(new PhraseAdapter (myAct, R.layout.list_item, R.id.first_text, GlobalVariables.currPhraseList));

		phraseListesi.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// The global has to be set before startService, because Player's onStart takes the
				// sound id from it.
				GlobalVariables.currPhrase = (Phrase)phraseListesi.getItemAtPosition(position);
		        startService(new Intent(myAct, Player.class));
			}
		});
		
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);
		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000001");
		layout.addView(adView);
		AdRequest request = new AdRequest();
		adView.loadAd(request);
	}
	
	private void loadCurrPhraseList()
	{
		// Needs currKategori to be set, as MainActivity does on a tap. If the name is null, the
		// shared list is left as it was, still holding the previous category's phrases.
		if(GlobalVariables.currKategori._CategoryName != null)
		{
			GlobalVariables.currPhraseList.clear();
		
			for(int i=0; i<GlobalVariables.phraseList.size(); i++)
			{
				// The match is exact and case-sensitive: a phrase with _Category "Food" belongs to
				// a Kategori named "Food" but not to one named "food". Clones are added, so the
				// entries here are separate objects from those in phraseList.
				if(GlobalVariables.phraseList.get(i)._Category.compareTo(GlobalVariables.currKategori._CategoryName) == 0)
				{
					GlobalVariables.currPhraseList.add(GlobalVariables.phraseList.get(i).Clone());
				}
			}
		}
	}
}
