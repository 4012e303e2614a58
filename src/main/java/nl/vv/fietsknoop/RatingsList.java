/*
 * Adapter that shows one rating per row, with an icon and two lines of text taken at the same
 * position from three parallel lists. The count follows line1Txt, which is passed to super, so
 * shareImg and line2Txt need at least as many entries.
 */
package nl.vv.fietsknoop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class RatingsList extends ArrayAdapter<String> {
                private final Activity context;
    private final ArrayList<Integer> shareImg;
    private final ArrayList<String> line1Txt;
    private final ArrayList<String> line2Txt;
    public RatingsList(Activity context, ArrayList<Integer> shareImg, ArrayList<String> line1Txt, ArrayList<String> line2Txt) {
        super(context, R.layout.routes_single, line1Txt);
        this.context=context;
        this.shareImg = shareImg;
        this.line1Txt = line1Txt;
        this.line2Txt = line2Txt;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater=context.getLayoutInflater();
        @SuppressLint("InflateParams") View rowView=inflater.inflate(R.layout.rating_single, null,true);

        ImageView image = (ImageView) rowView.findViewById(R.id.img);
        TextView ttl = (TextView) rowView.findViewById(R.id.ttl);
        TextView txt = (TextView) rowView.findViewById(R.id.txt);

        // shareImg holds drawable resource ids, passed straight to setImageResource.
        image.setImageResource(shareImg.get(position));
        ttl.setText(line1Txt.get(position));
        txt.setText(line2Txt.get(position));
        // When the second line is empty its view is hidden, leaving the title alone in the row.
        if (txt.getText().length() == 0)
            txt.setVisibility(View.GONE);
        return rowView;
    }
}
