/*
 * Renders Kategori entries in a list. ArrayAdapter inflates each row from the given layout, then
 * this adapter puts the category name in the row's text view and the category's image resource in
 * its image view. Row count and row content come from the adapter's own list, which is filled once
 * when the adapter is built.
 */
package listAdapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import objects.Kategori;

import sa.tr.R;

import utils.Logging;

public class KategoriAdapter extends ArrayAdapter<Kategori> 
{
	/**
	 * This list is filled only in the constructor, so later changes to the caller's list do not
	 * change getCount or what the rows show.
	 */
	private ArrayList<Kategori> data = new ArrayList<Kategori>();
	
	public KategoriAdapter(Context context, int listItemLayout, int textViewResourceId, ArrayList<Kategori> objects) 
	{
		super(context, listItemLayout, textViewResourceId, objects);
		data.addAll(objects);
	}
	
	@Override
	public int getCount()
	{
		return data.size();
	}

	@Override
	public long getItemId(int position)
	{
		// The id is just the row index, so ids do not stay with an item if the list order changes.
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) 
	{
		View vi = super.getView(position, convertView, parent);
		
		TextView txtKategoriAdi = (TextView)vi.findViewById(R.id.kategori_text);
		ImageView katImage = (ImageView)vi.findViewById(R.id.kategori_Image); 
		
		// A missing view id or a position outside data throws here. The error is logged and the
		// row is still returned, holding whatever super.getView put in it.
		try
		{
			txtKategoriAdi.setText(data.get(position)._CategoryName);
			katImage.setImageResource(data.get(position)._imageResourceId);
		}
		catch(Exception e)
		{
			Logging.TraceMessage(e.getMessage(), Logging.ERROR, "");
		}		
		
		return vi;
	}
}
