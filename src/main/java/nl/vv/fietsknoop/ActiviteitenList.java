/*
 * Adapts a set of parallel lists, all indexed by row position, into the rows of an activities
 * list. Each getView call reads one position from every list to fill the row's images, three text
 * lines, marker icons and edit button, so all lists must keep the same length and order. The
 * adapter's own row count follows line1Txt, the list handed to the superclass. remove(int) drops
 * one position from every list together so they stay aligned.
 */
package nl.vv.fietsknoop;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class ActiviteitenList extends ArrayAdapter<String> {

    private final Activity context;
    private final ArrayList<Integer> routeIds;
    private final ArrayList<Integer> routeImg;
    private final ArrayList<Integer> shareImg;
    private final ArrayList<String> line1Txt;
    private final ArrayList<String> line2Txt;
    private final ArrayList<String> line3Txt;
    private final ArrayList<Integer> favorImg;
    private final ArrayList<Integer> tripsImg;
    private final ArrayList<MyRoute> myRoutes;
    /**
     * Route id whose row is tinted light orange; the comparison uses equals on the row's id, so a
     * null value here marks no row.
     */
    private final Integer pauzeId;

    public ActiviteitenList(Activity context,
                            ArrayList<Integer> routeIds,
                            ArrayList<Integer> routeImg,
                            ArrayList<Integer> shareImg,
                            ArrayList<String> line1Txt,
                            ArrayList<String> line2Txt,
                            ArrayList<String> line3Txt,
                            ArrayList<Integer> favorImg,
                            ArrayList<Integer> tripsImg,
                            ArrayList<MyRoute> myRoutes,
                            Integer pauzeId
    ) {
        // Passing line1Txt to ArrayAdapter makes getCount follow that list, so the other lists
        // must be at least as long or getView will index past their end.
        super(context, R.layout.activiteit_single, line1Txt);
        this.context = context;
        this.routeIds = routeIds;
        this.routeImg = routeImg;
        this.shareImg = shareImg;
        this.line1Txt = line1Txt;
        this.line2Txt = line2Txt;
        this.line3Txt = line3Txt;
        this.favorImg = favorImg;
        this.tripsImg = tripsImg;
        this.myRoutes = myRoutes;
        this.pauzeId = pauzeId;
    }

    @Override
    public @NonNull
    View getView(final int position, View view, @NonNull ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated on each call instead of reusing the recycled view, so no image
        // or listener from an earlier position carries over.
        View rowView = inflater.inflate(R.layout.activiteit_single, null, true);
        final View parentView = parent;

        // Held final so the edit button's click listener can send this exact route after getView
        // has returned.
        final MyRoute selectedRoute = myRoutes.get(position);
        ImageView img1 = rowView.findViewById(R.id.img1);
        ImageView img2 = rowView.findViewById(R.id.img2);
        ImageView img3 = rowView.findViewById(R.id.img3);
        TextView txt1 = rowView.findViewById(R.id.txt1);
        TextView txt2 = rowView.findViewById(R.id.txt2);
        TextView txt3 = rowView.findViewById(R.id.txt3);
        ImageView favorView = rowView.findViewById(R.id.favorImg);
        ImageView tripsView = rowView.findViewById(R.id.tripsImg);

        // A zero entry means no image. With share 0 the route icon goes to img3; with route 0 and
        // share set, the share icon goes to img3; only when both are non-zero do they fill img1
        // and img2, leaving img3 empty.
        if (shareImg.get(position) == 0) {
            img3.setImageResource(routeImg.get(position));
        } else {
            if (routeImg.get(position) == 0) {
                img3.setImageResource(shareImg.get(position));
            } else {
                img1.setImageResource(routeImg.get(position));
                img2.setImageResource(shareImg.get(position));
            }
        }
        txt1.setText(line1Txt.get(position));
        txt2.setText(line2Txt.get(position));
        txt3.setText(line3Txt.get(position));

        // A zero favourite or trip entry leaves whatever image the layout declares for that view.
        if (favorImg.get(position) != 0) {
            favorView.setImageResource(favorImg.get(position));
        }
        if (tripsImg.get(position) != 0) {
            tripsView.setImageResource(tripsImg.get(position));
        }

        ImageView buttonEdit = rowView.findViewById(R.id.buttonEditActiviteit);
        // Rows with delen_iedereen above 0 get no edit button; all others open
        // ActiviteitEditActivity with this row's route through the list's activityLauncher.
        if (selectedRoute.delen_iedereen > 0) {
            buttonEdit.setVisibility(View.GONE);
        } else {
            buttonEdit.setVisibility(View.VISIBLE);
            buttonEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(parentView.getContext(), ActiviteitEditActivity.class);
                    intent.putExtra("myRoute", selectedRoute);
                    ((ActiviteitenActivity) context).activityLauncher.launch(intent);
                }
            });
        }


        // Integer.equals compares values, not references, so ids outside the small boxed-integer
        // cache still match.
        if (routeIds.get(position).equals(pauzeId)) {
            Interface thisInterface = new Interface();
            rowView.setBackgroundColor(thisInterface.getColorOrangeLight());
        }
        return rowView;
    }

    /**
     * Because the argument is a primitive int, ArrayList.remove(int) removes by index rather than
     * by equal value; all nine lists shrink by one, so later rows shift down together.
     */
    public void remove(int position) {
        routeIds.remove(position);
        routeImg.remove(position);
        shareImg.remove(position);
        line1Txt.remove(position);
        line2Txt.remove(position);
        line3Txt.remove(position);
        favorImg.remove(position);
        tripsImg.remove(position);
        myRoutes.remove(position);
    }

}
