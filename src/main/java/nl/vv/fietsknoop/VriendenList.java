/*
 * Array adapter that draws each friend row from four parallel lists shared with the caller: photo,
 * name, status text and background colour. The row count comes from the name list passed to the
 * superclass, so each of the four lists needs an entry at every index up to that count. Changes
 * the caller makes to those lists appear after notifyDataSetChanged.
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

public class VriendenList extends ArrayAdapter<String> {

    private final Activity context;
    private final ArrayList<String> pfotoTxt;
    private final ArrayList<String> usernameTxt;
    private final ArrayList<String> statusTxt;
    private final ArrayList<Integer> bgcolor;

    /**
     * Keeps the caller's lists by reference, without copying them.
     */
    public VriendenList(Activity context,
                        ArrayList<String> pfotoTxt,
                        ArrayList<String> usernameTxt,
                        ArrayList<String> statusTxt,
                        ArrayList<Integer> bgcolor) {
        super(context, R.layout.vrienden_single, usernameTxt);
        this.context = context;
        this.pfotoTxt = pfotoTxt;
        this.usernameTxt = usernameTxt;
        this.statusTxt = statusTxt;
        this.bgcolor = bgcolor;
    }

    /**
     * Inflates a new row on every call instead of reusing the recycled view, then fills it from
     * index position of each list.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        @SuppressLint("ViewHolder") View rowView= inflater.inflate(R.layout.vrienden_single, null, true);

        //this code gets references to objects in the vrienden_single layout
        if(pfotoTxt.get(position).length() > 0) {
            ImageView imageView = (ImageView) rowView.findViewById(R.id.img);
            Interface mvvInterface = new Interface();
            mvvInterface.loadImage(imageView, pfotoTxt.get(position));
        }
        TextView txtTitle1 = (TextView) rowView.findViewById(R.id.txt1);
        TextView txtTitle2 = (TextView) rowView.findViewById(R.id.txt2);
        txtTitle1.setText(usernameTxt.get(position));
        txtTitle2.setText(statusTxt.get(position));
        // A colour value of 0 gives a transparent background.
        rowView.setBackgroundColor(bgcolor.get(position));
        return rowView;
    };

    /**
     * Removes index position from the name, status, photo and colour lists. The adapter redraws
     * after notifyDataSetChanged.
     */
    public void remove(int position) {
        usernameTxt.remove(position);
        statusTxt.remove(position);
        pfotoTxt.remove(position);
        bgcolor.remove(position);
    }
}
