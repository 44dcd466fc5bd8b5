/*
 * Static state shared by the activities and Player. It holds the full phrase and category lists,
 * the chosen category and phrase, and the working lists for one category and for search results,
 * each of which is rebuilt in place by its screen.
 */
package zalsaNia;

import java.util.ArrayList;

import objects.Kategori;
import objects.Phrase;

public class GlobalVariables
{
	public static Kategori currKategori;
	public static Phrase currPhrase;	
	public static ArrayList<Phrase> phraseList = new ArrayList<Phrase>();
	public static ArrayList<Phrase> currPhraseList = new ArrayList<Phrase>();	
	public static ArrayList<Kategori> kategoriList = new ArrayList<Kategori>();	
	public static ArrayList<Phrase> searchResult = new ArrayList<Phrase>();
}
