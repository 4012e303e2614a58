package nl.vv.fietsknoop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class LabelsList extends ArrayAdapter<String>
{

	private final Activity context;
	private final ArrayList<String> line1Txt;
	private final ArrayList<String> line2Txt;
	private final ArrayList<String> line3Txt;

	public LabelsList(Activity context, ArrayList<String> line1Txt, ArrayList<String> line2Txt, ArrayList<String> line3Txt)
	{
		super(context, R.layout.labels_single, line1Txt);
		this.context = context;
		this.line1Txt = line1Txt;
		this.line2Txt = line2Txt;
		this.line3Txt = line3Txt;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent)
	{
		LayoutInflater inflater = context.getLayoutInflater();
		View rowView = inflater.inflate(R.layout.labels_single, null, true);
		// Each row's three text views are filled from the same index, so line2Txt and line3Txt
		// must be at least as long as line1Txt.
		TextView titleTextView1 = (TextView)rowView.findViewById(R.id.txt1);
		TextView titleTextView2 = (TextView)rowView.findViewById(R.id.txt2);
		TextView titleTextView3 = (TextView)rowView.findViewById(R.id.txt3);
		titleTextView1.setText(line1Txt.get(position));
		titleTextView2.setText(line2Txt.get(position));
		titleTextView3.setText(line3Txt.get(position));
		return rowView;
	}

	/**
	 * Removes the entry at position from all three lists, keeping them aligned; the list view is
	 * not notified here.
	 */
	public void remove(int position)
	{
		line1Txt.remove(position);
		line2Txt.remove(position);
		line3Txt.remove(position);
	}

}
