/*
 * Holds one phrase: its category name, which Phrases matches against a Kategori name, its Turkish
 * and English texts, and a raw sound resource that Player plays.
 */
package objects;

public class Phrase 
{
	public String _Category;
	public String _Turkish;
	public String _English;
	public int _soundFileResId;
	
	public Phrase (String Category, String Turkish, String English, int soundFileResId)
	{
		_Category = Category;
		_Turkish = Turkish;
		_English = English;
		_soundFileResId = soundFileResId;
	}	
	
	/**
	 * Copy constructor used by Search to fill its result list; it copies the same four fields as
	 * Clone.
	 */
	public Phrase (Phrase p)
	{
		_Category = p._Category;
		_Turkish = p._Turkish;
		_English = p._English;
		_soundFileResId = p._soundFileResId;
	}	
	
	/**
	 * Search lowercases this joined text and tests each typed word against it, so a word can match
	 * in either language.
	 */
	public String getSearchText()
	{
		return _Turkish + " " + _English;
	}
	
	public Phrase Clone()
	{
		return new Phrase(_Category, _Turkish, _English, _soundFileResId);
	}
}
