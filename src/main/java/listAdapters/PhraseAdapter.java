/*
 * Renders Phrase entries as two-text rows. ArrayAdapter inflates the row layout, then the first
 * text view gets the Turkish text and the second the English text. Row count and content come from
 * a private list copied once at construction, so a changed source list needs a new adapter, as
 * Search builds on every text change.
 */
package listAdapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import objects.Phrase;

import sa.tr.R;

import utils.Logging;

public class PhraseAdapter extends ArrayAdapter<Phrase> 
{
	/**
	 * This is a snapshot of the constructor's list, and getCount and getView read only this
	 * snapshot.
	 */
	private ArrayList<Phrase> data = new ArrayList<Phrase>();
	
	public PhraseAdapter(Context context, int listItemLayout, int textViewResourceId, ArrayList<Phrase> objects) 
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
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) 
	{
		View vi = super.getView(position, convertView, parent);
		
		TextView txtFirst = (TextView)vi.findViewById(R.id.first_text);
		TextView txtSecond = (TextView)vi.findViewById(R.id.second_text);		
		
		// On failure the error is logged with the tag and the row is still returned, showing only
		// what super.getView set.
		try
		{
			txtFirst.setText(data.get(position)._Turkish);
			txtSecond.setText(data.get(position)._English);	
		}
		catch(Exception e)
		{
			Logging.TraceMessage(e.getMessage(), Logging.ERROR, "phrase adapter");
		}

		return vi;
	}
}
