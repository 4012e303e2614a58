/*
 * Adapter that draws each shared-route row from three parallel lists: an icon resource id, a title
 * and a subtitle at the same index. The title list is also handed to ArrayAdapter as its data, so
 * the row count follows that list's size.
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

public class SharesList extends ArrayAdapter<String> {
    
    private final Activity             context;
    private final ArrayList<Integer>   shareImg;
    private final ArrayList<String>    line1Txt;
    private final ArrayList<String>    line2Txt;
    
    public SharesList(Activity context, ArrayList<Integer> shareImg, ArrayList<String> line1Txt, ArrayList<String> line2Txt) {
        
        super(context, R.layout.shares_single, line1Txt);
        this.context    = context;
        this.shareImg   = shareImg;
        this.line1Txt   = line1Txt;
        this.line2Txt   = line2Txt;
    }
    
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated on every call and the recycled view argument is ignored; with a
        // null root the attach flag has no effect.
        View        rowView  = inflater.inflate(R.layout.shares_single, null, true);

        ImageView imageView = rowView.findViewById(R.id.img);
        TextView  txt1View  = rowView.findViewById(R.id.txt1);
        TextView  txt2View  = rowView.findViewById(R.id.txt2);

        // All three lists must hold at least position+1 entries, or get throws
        // IndexOutOfBoundsException.
        imageView.setImageResource(shareImg.get(position));
        txt1View.setText(line1Txt.get(position));
        txt2View.setText(line2Txt.get(position));

        return rowView;
    }
    
    /**
     * Deletes the same index from all three lists to keep them aligned; removing from line1Txt
     * also shrinks the count the superclass reports. Entries after position shift down by one.
     */
    public void remove(int position) {
        shareImg.remove(position);
        line1Txt.remove(position);
        line2Txt.remove(position);
    }
}
