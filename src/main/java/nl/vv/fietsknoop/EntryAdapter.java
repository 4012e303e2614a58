/*
 * Builds list rows for a mixed list of section headers and entries, picking the layout for each
 * position from isSection. Entry rows get a walk or bike icon, a title, a subtitle and an optional
 * favourite image. An entry's row also gets a light orange background when its id equals the
 * pauzeId given to the constructor.
 */
package nl.vv.fietsknoop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class EntryAdapter extends ArrayAdapter<Item> {

    private ArrayList<Item> items;
    private LayoutInflater vi;
    private Integer pauzeId;

    public EntryAdapter(Context context, ArrayList<Item> items, Integer pauzeId) {
        super(context,0,items);
        this.items = items;
        this.pauzeId = pauzeId;
        vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // When the item at this position is null, convertView is returned unchanged; otherwise a
        // new row is inflated on each call and convertView is not reused.
        View v = convertView;

        final Item i = items.get(position);
        if (i != null) {
            if (i.isSection()) {
                // The cast requires that items reporting isSection true are SectionItem instances
                // and that the others are EntryItem instances.
                final SectionItem si = (SectionItem)i;
                v = vi.inflate(R.layout.list_item_section, null);
                // Header rows drop click and long-click handling, so pressing them does nothing.
                v.setOnClickListener(null);
                v.setOnLongClickListener(null);
                v.setLongClickable(false);

                final TextView sectionView = v.findViewById(R.id.txt);
                sectionView.setText(si.getTitle());
            } else {
                final EntryItem ei = (EntryItem)i;
                v = vi.inflate(R.layout.list_item_entry, null);
                final ImageView iv1 = v.findViewById(R.id.img1);
                final TextView tv1 = v.findViewById(R.id.txt1);
                final TextView tv2 = v.findViewById(R.id.txt2);
                final ImageView iv2 = v.findViewById(R.id.favorImg);

                if (iv1 != null){
                    // A wandelen of 1 picks the walk icon and any other value picks the bike icon.
                    iv1.setImageResource(ei.wandelen == 1 ? R.drawable.walkicon : R.drawable.bikeicon);
                }
                if (tv1 != null){
                    tv1.setText(ei.title);
                }
                if (tv2 != null){
                    tv2.setText(ei.subtitle);
                }
                // favoriet is used as a drawable resource id; a value of 0 or less leaves the
                // layout's default image in place.
                if (iv2 != null && ei.favoriet > 0){
                    iv2.setImageResource(ei.favoriet);
                }
                // if it is the pauzeId, then change the colors
                if(ei.id.equals(pauzeId)) {
                    Interface fnsInterface = new Interface();
                    v.setBackgroundColor(fnsInterface.getColorOrangeLight());
                }
            }
        }
        return v;
    }
}
