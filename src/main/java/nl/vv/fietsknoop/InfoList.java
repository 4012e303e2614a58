/*
 * Array adapter that fills info_single rows with an image, title and text from three parallel
 * arrays, one position per row, with no tinting.
 */
package nl.vv.fietsknoop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class InfoList extends ArrayAdapter<String> {
  private final Activity context;
  private final Integer[] imageId;
  private final String[] titleTxt;
  private final String[] textsTxt;

  public InfoList(Activity context, Integer[] imageId, String[] titleTxt, String[] textsTxt) {
    // The row count follows titleTxt, so shorter imageId or textsTxt arrays make getView throw for
    // the later positions.
    super(context, R.layout.info_single, titleTxt);
    this.context = context;
    this.imageId = imageId;
    this.titleTxt = titleTxt;
    this.textsTxt = textsTxt;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    LayoutInflater inflater = context.getLayoutInflater();
    // Each call inflates a new row and ignores the passed view.
    View rowView = inflater.inflate(R.layout.info_single, null, true);
    ImageView imageVw = rowView.findViewById(R.id.img);
    TextView titleVw = rowView.findViewById(R.id.ttl);
    TextView txtVw = rowView.findViewById(R.id.txt);
    imageVw.setImageResource(imageId[position]);
    titleVw.setText(titleTxt[position]);
    txtVw.setText(textsTxt[position]);
    return rowView;
  }

}
