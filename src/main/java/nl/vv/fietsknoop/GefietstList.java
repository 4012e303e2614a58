/*
 * Shows one row per trip entry in a list, built from eight parallel lists that share the same row
 * index. getView picks the row's icon and buttons from that position's values. Its edit button
 * opens the edit screen for that position's MyGefietst. remove(int) drops the same index from
 * every list, so the lists stay aligned.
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

import java.util.ArrayList;

public class GefietstList extends ArrayAdapter<String> {

    private final Activity context;
    /**
     * Each list must have one entry per row, in the same order as line1Txt, or getView reads a
     * mismatched or out-of-range index.
     */
    private final ArrayList<Integer> recordId;
    private final ArrayList<Integer> routesId;
    private final ArrayList<Integer> activiteitenId;
    private final ArrayList<Integer> soortId;
    private final ArrayList<String> line1Txt;
    private final ArrayList<String> line2Txt;
    private final ArrayList<String> line3Txt;
    private final ArrayList<MyGefietst> myGefietst;

    public GefietstList(Activity context,ArrayList<Integer> recordId,ArrayList<Integer> routesId,
                        ArrayList<Integer> activiteitenId,ArrayList<Integer> soortId,ArrayList<String> line1Txt,
                        ArrayList<String> line2Txt,ArrayList<String> line3Txt,ArrayList<MyGefietst> myGefietst){
        // line1Txt is passed to ArrayAdapter as its backing list, so the adapter's row count
        // follows that list's size.
        super(context,R.layout.gefietst_single,line1Txt);
        this.context=context;
        this.recordId=recordId;
        this.routesId=routesId;
        this.activiteitenId=activiteitenId;
        this.soortId=soortId;
        this.line1Txt=line1Txt;
        this.line2Txt=line2Txt;
        this.line3Txt=line3Txt;
        this.myGefietst=myGefietst;
    }

    /**
     * Removes index pos from all eight lists so their indices stay in step. It does not call
     * notifyDataSetChanged, so the shown list only changes when the adapter is next refreshed.
     */
    public void remove(int pos){
        recordId.remove(pos);
        routesId.remove(pos);
        activiteitenId.remove(pos);
        soortId.remove(pos);
        line1Txt.remove(pos);
        line2Txt.remove(pos);
        line3Txt.remove(pos);
        myGefietst.remove(pos);
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent){

        LayoutInflater inflater=context.getLayoutInflater();
        // A fresh row is inflated on every call, and the recycled view argument is not used.
        View rowView=inflater.inflate(R.layout.gefietst_single,null,true);

        final ImageView imginfo = rowView.findViewById(R.id.img);
        final TextView txt1 = rowView.findViewById(R.id.txt1);
        final TextView txt2 = rowView.findViewById(R.id.txt2);
        final TextView txt3 = rowView.findViewById(R.id.txt3);
        final ImageView buttonRoute = rowView.findViewById(R.id.buttonRoute);
        final ImageView buttonOpname = rowView.findViewById(R.id.buttonOpname);

        // A soortId of 1 gets the walking icon, and any other value gets the bike icon.
        if (soortId.get(position) == 1) {
            imginfo.setImageResource(R.drawable.walkicon);
        } else {
            imginfo.setImageResource(R.drawable.bikeicon);
        }
        txt1.setText(line1Txt.get(position));
        txt2.setText(line2Txt.get(position));
        txt3.setText(line3Txt.get(position));

        // The buttons are made non-focusable so that, in a ListView, the row itself can still take
        // item clicks.
        buttonRoute.setFocusable(false);
        // A route id takes precedence over an activity id. For example, routesId 5 with
        // activiteitenId 3 shows the route icon, and routesId 0 with activiteitenId 3 shows the
        // activity icon.
        if (routesId.get(position) > 0) {
            buttonRoute.setImageResource(R.drawable.ic_action_routeskast);
            buttonRoute.setVisibility(View.VISIBLE);
        } else {
            if (activiteitenId.get(position) > 0) {
                buttonRoute.setVisibility(View.GONE);
                buttonRoute.setImageResource(R.drawable.ic_action_activity);
                buttonRoute.setVisibility(View.VISIBLE);
            } else {
                buttonRoute.setVisibility(View.GONE);
            }
        }

        buttonOpname.setFocusable(false);
        // A recordId of 0 hides the recording button for that row. Any other value shows it.
        if (recordId.get(position) == 0) {
            buttonOpname.setVisibility(View.GONE);
        } else {
            buttonOpname.setImageResource(R.drawable.ic_action_opname);
            buttonOpname.setVisibility(View.VISIBLE);
        }

        ImageView buttonPicker = rowView.findViewById(R.id.buttonEditOpname);
        // position is captured per row, and myGefietst is read when the click happens.
        // GefietstaddActivity reads these three extras under exactly these keys; it is started
        // through GefietstActivity's activityLauncher, so a RESULT_OK on return reloads the list.
        buttonPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyGefietst m = myGefietst.get(position);
                Intent intent = new Intent(parent.getContext(), GefietstaddActivity.class);
                intent.putExtra("routeId", m.routeId);
                intent.putExtra("routeTitel", m.titel);
                intent.putExtra("myGefietst", m);
                ((GefietstActivity) context).activityLauncher.launch(intent);
            }
        });

        return rowView;
    }
};
