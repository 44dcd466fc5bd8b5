/*
 * Holds one category: an order number, a display name and an image resource id.
 */
package objects;

public class Kategori {
	public int _siraNo;
	public String _CategoryName;
	public int _imageResourceId;
	
	public Kategori(int siraNo, String CategoryName, int imageResId)
	{
		_siraNo = siraNo;
	    _CategoryName = CategoryName;
	    _imageResourceId = imageResId;
	}
	
	/**
	 * ArrayAdapter's default row text uses toString, so the row shows the name before
	 * KategoriAdapter sets it again.
	 */
	@Override
	public String toString()
	{
		return _CategoryName;
	}
	
	/**
	 * Copies the fields one by one; sharing the String does no harm because Strings are immutable.
	 */
	public Kategori Clone()
	{
		return new Kategori(_siraNo, _CategoryName, _imageResourceId);
	}
}
