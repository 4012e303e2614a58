/*
 * Adapter showing one string per row from an array: each call inflates line_single and puts
 * titleTxt[position] in its only text view. The same array backs the ArrayAdapter, so its length
 * is the row count.
 */
package nl.vv.fietsknoop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class LineList extends ArrayAdapter<String>
{

		private final Activity context;
		private final String[] titleTxt;

		public LineList(Activity context, String[] titleTxt)
		{
				super(context, R.layout.line_single, titleTxt);
				this.context = context;
				this.titleTxt = titleTxt;
		}

		@Override
		public View getView (int position, View view, ViewGroup parent)
		{
				LayoutInflater inflater = context.getLayoutInflater();
				View rowView = inflater.inflate(R.layout.line_single, null, true);
				TextView titleTextView = (TextView) rowView.findViewById(R.id.txt);
				titleTextView.setText(titleTxt[position]);
				return rowView;
		}

}
