/*
 * Adapter that draws one route point per row from parallel arrays indexed by list position. The
 * item count comes from dstLst, which is passed to super; every other array is read at the same
 * position, and only imageId is bounds-checked. getView inflates a new row on each call and shows
 * either the icon or the point text, depending on wandelen and the kpt value. It then fills the
 * distance, total, to-go and address texts.
 */
package nl.vv.fietsknoop;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class PrintList extends ArrayAdapter<String>{
    private final Activity context;
    private final Integer wandelen;
    private final Integer[] imageId;
    private final Integer[] preLst;
    private final Integer[] kptLst;
    private final String[] wptLst;
    private final String[] dstLst;
    private final String[] totalLst;
    private final String[] togoLst;
    private final String[] adresLst;

    /**
     * Stores the given array references as they are; PrintActivity passes either its own arrays or
     * reversed copies.
     */
    public PrintList(Activity context, Integer wandelen,
                     Integer[] imageId, Integer[] preLst, Integer[] kptLst, String[] wptLst,
                     String[] dstLst, String[] totalLst, String[] togoLst, String[] adresLst) {
        super(context, R.layout.print_single, dstLst);
        this.context=context;
        this.wandelen = wandelen;
        this.imageId = imageId;
        this.preLst = preLst;
        this.kptLst = kptLst;
        this.wptLst = wptLst;
        this.dstLst = dstLst;
        this.totalLst = totalLst;
        this.togoLst = togoLst;
        this.adresLst = adresLst;
}
@Override
public View getView(int position, View view, ViewGroup parent) {
    LayoutInflater inflater=context.getLayoutInflater();
    View rowView=inflater.inflate(R.layout.print_single, null,true);
    Interface interf = new Interface();

    ImageView img = (ImageView) rowView.findViewById(R.id.img);
    TextView idx = (TextView) rowView.findViewById(R.id.plusindex);
    TextView nmr = (TextView) rowView.findViewById(R.id.wpt);
    TextView dst = (TextView) rowView.findViewById(R.id.dst);
    TextView ttl = (TextView) rowView.findViewById(R.id.total);
    TextView two = (TextView) rowView.findViewById(R.id.togo);
    TextView addr = (TextView) rowView.findViewById(R.id.adres);

    // With wandelen 1, points whose kpt is 0 or more, or -100, show the wptLst text instead of the
    // image; every other case shows the image.
    if ((wandelen == 1) && ((kptLst[position] >= 0) || (kptLst[position] == -100))) {
        img.setVisibility(View.GONE);
        nmr.setVisibility(View.VISIBLE);
    } else {
        img.setVisibility(View.VISIBLE);
        nmr.setVisibility(View.GONE);
    }

    // A -100 point with a non-empty wpt also shows that text in the plusindex view.
    if ((kptLst[position] == -100) && (wptLst[position].length() != 0)) {
        idx.setVisibility(View.VISIBLE);
        idx.setText(wptLst[position]);
    }

    if ((position >= 0) && (position < imageId.length)) {
        try {
            // imageId holds Integer objects, so a null entry throws NullPointerException when
            // unboxed; the exception is caught and the row keeps the layout's image.
            img.setImageResource(imageId[position]);
        } catch (NullPointerException ignored) {
        }
        // -100 points show a bold "+" at 32dp instead of their wpt text.
        if (kptLst[position] == -100) {
            nmr.setText("+");
            nmr.setTypeface(nmr.getTypeface(), Typeface.BOLD);
            nmr.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
        } else
            nmr.setText(wptLst[position]);

        // A prefix of -1 gives the number text a grey rounded background.
        if (preLst[position] == -1)
            nmr.setBackgroundResource(R.drawable.button_wp_rounded_corners_grey);

        dst.setText(dstLst[position]);

        ttl.setText(totalLst[position]);

        two.setText(togoLst[position]);

        addr.setText(adresLst[position]);
    }

    return rowView;
}
}
