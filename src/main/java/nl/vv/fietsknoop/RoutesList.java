/*
 * List adapter that builds each row of the routes layout from parallel lists indexed by position:
 * route ids, route and share icons, two text lines, and favourite and trip icons. The ArrayAdapter
 * base is given line1Txt itself, so the adapter's item count follows that list, and remove(int)
 * deletes the same index from every list to keep them aligned. A row whose route id equals pauzeId
 * gets a light orange background.
 */
package nl.vv.fietsknoop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class RoutesList extends ArrayAdapter<String> {
    private final Activity context;
    /**
     * Each list must hold at least as many entries as line1Txt, since getView indexes them all by
     * the same position; in the image lists, 0 means no image.
     */
    private final ArrayList<Integer> routeIds;
    private final ArrayList<Integer> routeImg;
    private final ArrayList<Integer> shareImg;
    private final ArrayList<String> line1Txt;
    private final ArrayList<String> line2Txt;
    private final ArrayList<Integer> favorImg;
    private final ArrayList<Integer> tripsImg;
    private final Integer pauzeId;

    public RoutesList(Activity context,
                      ArrayList<Integer> routeIds,
                      ArrayList<Integer> routeImg,
                      ArrayList<Integer> shareImg,
                      ArrayList<String> line1Txt,
                      ArrayList<String> line2Txt,
                      ArrayList<Integer> favorImg,
                      ArrayList<Integer> tripsImg,
                      Integer pauzeId) {

        super(context, R.layout.routes_single, line1Txt);

        this.context   = context;
        this.routeIds  = routeIds;
        this.routeImg  = routeImg;
        this.shareImg  = shareImg;
        this.line1Txt  = line1Txt;
        this.line2Txt  = line2Txt;
        this.favorImg  = favorImg;
        this.tripsImg  = tripsImg;
        this.pauzeId   = pauzeId;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call, and the passed-in view is not reused.
        View rowView            = inflater.inflate(R.layout.routes_single, null, true);
        ImageView img1 = (ImageView) rowView.findViewById(R.id.img1);
        ImageView img2 = (ImageView) rowView.findViewById(R.id.img2);
        ImageView img3 = (ImageView) rowView.findViewById(R.id.img3);
        TextView text1 = (TextView) rowView.findViewById(R.id.txt1);
        TextView text2 = (TextView) rowView.findViewById(R.id.txt2);
        ImageView img4 = (ImageView) rowView.findViewById(R.id.favorImg);
        ImageView img5 = (ImageView) rowView.findViewById(R.id.tripsImg);

        // When the share image is 0, the route icon goes alone into img3; when the route image is
        // 0, the share icon goes there instead. Only when both are non-zero are img1 and img2
        // used, with route then share.
        if (shareImg.get(position) == 0) {
            // Only one image.
            img3.setImageResource(routeImg.get(position));
        } else if (routeImg.get(position) == 0) {
            img3.setImageResource(shareImg.get(position));
        } else {
            // Both route and share image.
            img1.setImageResource(routeImg.get(position));
            img2.setImageResource(shareImg.get(position));
        }
        text1.setText(line1Txt.get(position));
        text2.setText(line2Txt.get(position));
        // A 0 leaves the favourite or trip slot as the layout defines it.
        if (favorImg.get(position) != 0) { img4.setImageResource(favorImg.get(position)); }
        if (tripsImg.get(position) != 0) { img5.setImageResource(tripsImg.get(position)); }

        // Integer.equals compares values, so ids above the small boxed cache still match; a null
        // pauzeId never matches.
        if (routeIds.get(position).equals(pauzeId)) {

            rowView.setBackgroundColor(new Interface().getColorOrangeLight());
        }

        return rowView;
    }

    /**
     * position is an int, so ArrayList.remove(int) removes by index even on the Integer lists. It
     * removes that index from all seven lists so they stay the same length.
     */
    public void remove(int position) {
        routeIds.remove(position);
        routeImg.remove(position);
        shareImg.remove(position);
        line1Txt.remove(position);
        line2Txt.remove(position);
        favorImg.remove(position);
        tripsImg.remove(position);
    }
}
