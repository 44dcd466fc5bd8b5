/*
 * Searches all phrases as the user types and plays a tapped result. The shared searchResult list
 * starts as a copy of every phrase. On each text change the input is split into words, and
 * searchResult is rebuilt from phraseList with the phrases whose Turkish and English text contain
 * all of those words; a fresh PhraseAdapter is then set on the list. Tapping a row stores that
 * phrase in currPhrase and starts Player.
 */
package sa.tr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import zalsaNia.GlobalVariables;

import java.util.ArrayList;
import java.util.Locale;

import listAdapters.PhraseAdapter;

import objects.Phrase;

public class Search extends Activity 
{
	ListView searchListesi;
	EditText txtitemAra;	
	final Search myAct = this;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);
		
		// The list is filled before the adapter is built, so the screen opens showing every
		// phrase.
		fillSearchList();
		
		searchListesi = (ListView)findViewById(R.id.phraseList);
		searchListesi.setAdapter(new PhraseAdapter(myAct, R.layout.list_item, R.id.first_text, GlobalVariables.searchResult));

		searchListesi.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				GlobalVariables.currPhrase = (Phrase)searchListesi.getItemAtPosition(position);
		        startService(new Intent(myAct, Player.class));
			}
		});
		
		txtitemAra = (EditText)findViewById(R.id.searchText);
		txtitemAra.addTextChangedListener(new TextWatcher() 
		{
		    public void afterTextChanged(Editable s) 
		    {
		    }
		    
		    public void beforeTextChanged(CharSequence s, int start, int count, int after) 
		    {
		    }
		    
		    public void onTextChanged(CharSequence s, int start, int before, int count)
		    {
		    	// Reads the whole field rather than s. Splitting on single spaces leaves empty
		    	// strings where spaces repeat or lead, and the loop drops them: " ab  cd" gives
		    	// ["", "ab", "", "cd"], and only ab and cd are kept.
		    	String[] ilkKelimeler = txtitemAra.getText().toString().split(" ");
		    	ArrayList<String> aranacakKelimeler = new ArrayList<String>();
		    		
		    	for(int i=0; i<ilkKelimeler.length; i++)
		    	{
		    		if (ilkKelimeler[i].compareTo("") != 0 && ilkKelimeler[i].compareTo(" ") != 0)
		    		{
		    			aranacakKelimeler.add(ilkKelimeler[i]);
		    		}
		    	}
		    	
		    	String[] kelimeler = new String[aranacakKelimeler.size()];
		    	
		    	for(int i=0; i<aranacakKelimeler.size(); i++)
		    	{
		    		kelimeler[i] = aranacakKelimeler.get(i);
		    	}
		    	
				if (GlobalVariables.searchResult != null) 
				{
					GlobalVariables.searchResult.clear();
					int counter;
					
					// a phrase matches only if it contains every entered word
					for(Phrase item : GlobalVariables.phraseList)
					{
						counter = 0;
						
						for(int i=0; i<kelimeler.length; i++)
						{
							// Both sides are lowercased with Locale.US, so matching ignores case
							// the same way whatever the device locale. Repeated words are each
							// counted: "ab ab" needs two hits, and a phrase containing ab gives
							// both.
							if(item.getSearchText().toLowerCase(Locale.US).contains(kelimeler[i].toLowerCase(Locale.US)))
							{
								counter++;
							}
						}
							
						// With no words, counter and kelimeler.length are both zero, so every
						// phrase matches and clearing the field shows the full list again.
						if(counter == kelimeler.length)
							GlobalVariables.searchResult.add(new Phrase(item));
					}
					
					 // A new adapter is needed because PhraseAdapter copies the list when it is
					 // constructed; without it the rows would not change.
					 searchListesi.setAdapter(new PhraseAdapter (myAct, R.layout.list_item, R.id.first_text, GlobalVariables.searchResult));
				}
			}				
		});
	}
	
	private void fillSearchList()
	{
		GlobalVariables.searchResult.clear();
		
		for(int i=0; i<GlobalVariables.phraseList.size(); i++)
		{
			// Copies are added, so searchResult entries are separate objects from those in
			// phraseList.
			GlobalVariables.searchResult.add(new Phrase(GlobalVariables.phraseList.get(i)));
		}
	}
}
