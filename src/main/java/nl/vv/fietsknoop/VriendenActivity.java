/*
 * Shows the user's friends with the status of each friendship, lets the user accept a pending
 * invitation or delete a friendship, and opens a friend's details or the screen for adding
 * friends. onCreate first draws the list from the JSON cached in local storage. readVrienden then
 * fetches the list from the server on a background thread, caches it and passes it to
 * parseVrienden on the main thread. parseVrienden rebuilds nine parallel lists, one entry per
 * friendship at the same index, plus a VriendenList adapter that shares four of them. The click
 * and long-click handlers read those lists by row, and acceptVriend and deleteVriend call the
 * server before reloading or pruning the lists.
 */
package nl.vv.fietsknoop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VriendenActivity extends BaseActivity {

    ListView list;
    /**
     * Built anew by each parseVrienden call, and it holds the same list objects as the name,
     * status, photo and colour lists from that call.
     */
    VriendenList adapter;
    SwipeRefreshLayout swipeView;
    /**
     * Row of the last click or long click. The dialog buttons read this field, not the position
     * they were created with.
     */
    int currentPosition;

    /**
     * Texts for the current language, set by schermTeksten in onCreate before any list is parsed.
     */
    String verwijderenVriendStr;
    String getVerwijderenEchtStr;
    String accepterenErrorStr;
    String accepterenTitelStr;
    String accepterenTekstStr;

    /**
     * Status labels that parseVrienden picks for each row from its status_id.
     */
    String statusAfgewezenStr;
    String statusUitgenodigdStr;
    String statusAccepterenStr;
    String statusVriendenStr;

    /**
     * Parallel lists indexed by list row: entry i of each list describes the same friendship.
     * parseVrienden replaces all of them, and deleteVriend removes one index from each.
     */
    ArrayList<Integer> vriendenList = new ArrayList<>();
    ArrayList<Integer> registidList = new ArrayList<>();
    ArrayList<Integer> statusidList = new ArrayList<>();
    ArrayList<String> statusTxList = new ArrayList<>();
    ArrayList<String> usernameList = new ArrayList<>();
    ArrayList<String> pfotoList = new ArrayList<>();
    /**
     * Registration id of the user who sent the invitation. It is compared with the user's own
     * registration id to tell a sent invitation from a received one.
     */
    ArrayList<Integer> uitgenodigdList = new ArrayList<>();
    ArrayList<Integer> geaccepteerdList = new ArrayList<>();
    ArrayList<Integer> bgcolorList = new ArrayList<>();

    /**
     * Starts the add screen, and a RESULT_OK from that screen triggers a fresh fetch.
     */
    ActivityResultLauncher<Intent> activityLauncher;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.vrienden_actions, menu);
            return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Interface mvvInterface = new Interface();
        int id = item.getItemId();

        if(id == android.R.id.home){
            finish();
        }

        if(id == R.id.action_help){
            alertHelp(mvvInterface.getHandleidingTekst(languageSetting)[6]);
        }

        if(id == R.id.action_add){
            // The first registration entry is the user's own registration id, and zero means there
            // is no account, so adding friends is refused with a toast.
            String[] sp = mvvInterface.getRegistration(this);
            if(baseParseInt(sp[0]) == 0) {
                toastNoAccount();
            }else{
                Intent pintent = new Intent(getApplicationContext(), VriendaddActivity.class);
                activityLauncher.launch(pintent);
            }
        }
        // Returns true for every item, whether it was handled or not.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vrienden);

        // Must run before any parse, because parseVrienden reads the status strings set here.
        schermTeksten();
        Interface mvvInterface = new Interface();

        swipeView = findViewById(R.id.swipe_container);
        // Disabled until the scroll listener sees the top row, so pull-to-refresh cannot start in
        // the middle of the list.
        swipeView.setEnabled(false);
        swipeView.setProgressBackgroundColorSchemeColor(Color.parseColor("#00AA00"));
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeView.setEnabled(true);
                readVrienden();
            }
        });
        ListView listView = findViewById(R.id.list);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh only when the list is scrolled to the top
                if(firstVisibleItem == 0)
                    swipeView.setEnabled(true);
                else
                    swipeView.setEnabled(false);
            }
        });

        // Registered here in onCreate, because the Activity Result API requires registration
        // before the activity starts.
        activityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Log.d("MvV vrienden", "Activityresultlauncher: reload");
                        readVrienden();
                    }
                }
        );

        // Shows the last cached list at once, so the screen is filled before the network answers.
        // An empty or absent cache is skipped without the no-data toast.
        JSONArray jstorage = mvvInterface.getJsonStorage(this, "vrienden.fietsknoop");
        if(jstorage != null && jstorage.length() > 0){
            parseVrienden(jstorage);
        }

        readVrienden();
    }

    /**
     * Rebuilds all row lists from a server array and installs a new adapter with fresh click
     * handlers. A null array only shows the no-server toast and leaves the current list on screen.
     * An empty array shows the no-data toast and then installs an empty list.
     */
    private void parseVrienden(JSONArray jarray){
        Interface mvvInterface = new Interface();
        if (jarray == null) {
            toastNoServer();
            return;
        }
        if(jarray.length() == 0){
            toastNoData();
        }
        vriendenList = new ArrayList<>();
        registidList = new ArrayList<>();
        statusidList = new ArrayList<>();
        statusTxList = new ArrayList<>();
        usernameList = new ArrayList<>();
        pfotoList = new ArrayList<>();
        uitgenodigdList = new ArrayList<>();
        geaccepteerdList = new ArrayList<>();
        bgcolorList = new ArrayList<>();
        try {
            int count = jarray.length();
            // The user's own registration id, used to decide who sent each pending invitation.
            String[] reg = mvvInterface.getRegistration(this);
            int registId = baseParseInt(reg[0]);
            for(int i = 0; i < count; i++){
                JSONObject jo = jarray.getJSONObject(i);
                int uitg = jo.getInt("uitgenodigd");
                int gaccep = jo.getInt("geaccepteerd");
                int bgc = 0;
                vriendenList.add(jo.getInt("vriend_id"));
                registidList.add(jo.getInt("registration_id"));
                statusidList.add(jo.getInt("status_id"));
                usernameList.add(jo.getString("username"));
                // A missing photo becomes an empty string, which the adapter reads as no image.
                pfotoList.add(jo.has("pfoto") ? jo.getString("pfoto") : "");
                uitgenodigdList.add(uitg);
                geaccepteerdList.add(gaccep);
                // Example: a row with status_id 0 whose uitgenodigd equals the own id gets the
                // invited-by-you label on yellow, and the same row sent by another user gets the
                // accept label on light orange. Friends keep bgc 0, which as a colour int is fully
                // transparent.
                switch(jo.getInt("status_id")){
                    case -1:
                        statusTxList.add(statusAfgewezenStr);
                        bgc = Color.RED;
                        break;
                    case 0:
                        if(uitg == registId) {
                            statusTxList.add(statusUitgenodigdStr);
                            bgc = Color.YELLOW;
                        }else{
                            statusTxList.add(statusAccepterenStr);
                            bgc = mvvInterface.getColorOrangeLight();
                        }
                        break;
                    case 1:
                        statusTxList.add(statusVriendenStr);
                        break;
                    default:
                        statusTxList.add("");
                }
                bgcolorList.add(bgc);
            }
        } catch (JSONException ex) {
            toastErrorUnknown();
        }
        // The adapter gets references to four of the row lists, and usernameList sets its row
        // count.
        adapter = new VriendenList(this, pfotoList, usernameList, statusTxList, bgcolorList);

        list=findViewById(R.id.list);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                currentPosition = position;
                // Rows with a friend id of zero or below ignore clicks.
                if(vriendenList.get(position) <= 0)
                    return;

                // For a status below 1, only a pending invitation from another user can be
                // accepted. A rejected row or the user's own pending invitation gets the red toast
                // instead.
                if(statusidList.get(position) < 1) {
                    Interface mvvInterface = new Interface();
                    String[] reg = mvvInterface.getRegistration(VriendenActivity.this);
                    int registId = baseParseInt(reg[0]);
                    if (statusidList.get(position) == 0 && uitgenodigdList.get(position) != registId) {
                        AlertDialog.Builder alertBox = new AlertDialog.Builder(VriendenActivity.this);
                        alertBox.setTitle(accepterenTitelStr);
                        alertBox.setMessage(accepterenTekstStr);
                        alertBox.setPositiveButton(getJaStr(), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                acceptVriend(registidList.get(currentPosition), vriendenList.get(currentPosition));
                            }
                        });
                        alertBox.setNegativeButton(getNeeStr(), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        });
                        alertBox.show();
                    }else{
                        toastMessageRed(accepterenErrorStr);
                    }
                }else {

                    // Confirmed friendships open the detail screen with the row's ids, name and
                    // photo as extras.
                    Intent pintent = new Intent(getApplicationContext(), VriendshwActivity.class);
                    pintent.putExtra("vriendId", vriendenList.get(position));
                    pintent.putExtra("registId", registidList.get(position));
                    pintent.putExtra("statusId", statusidList.get(position));
                    pintent.putExtra("username", usernameList.get(position));
                    pintent.putExtra("pfoto", pfotoList.get(position));
                    startActivity(pintent);
                }
            }
        });

        // Any row can be deleted from here, whatever its status, and returning true consumes the
        // long click so that no normal click follows it.
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {
                currentPosition = position;
                AlertDialog.Builder alertBox = new AlertDialog.Builder(VriendenActivity.this);
                alertBox.setTitle(verwijderenVriendStr);
                alertBox.setMessage(getVerwijderenEchtStr);
                alertBox.setPositiveButton(getJaStr(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        deleteVriend(registidList.get(currentPosition),vriendenList.get(currentPosition));
                    }
                });
                alertBox.setNegativeButton(getNeeStr(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                alertBox.show();
                return true;
            }
        });
    }

    /**
     * Fetches the friend list off the main thread and applies it on the main thread through a
     * Handler on the main looper. Calling shutdown inside the task only blocks new submissions, so
     * the running fetch finishes and the executor thread ends afterwards.
     */
    private void readVrienden(){
        ExecutorService executor= Executors.newSingleThreadExecutor();
        Handler handler=new Handler(Looper.getMainLooper());

        executor.execute(new Runnable() {
            @Override
            public void run() {
                executor.shutdown();
                String url = baseGetUrl("vrienden","");
                JSONParser jParser = new JSONParser();
                JSONArray json = jParser.getJSONFromUrl(url);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The refresh spinner stops on success and on failure alike.
                        swipeView.setRefreshing(false);
                        // On a failed fetch, the list on screen and the cache both stay as they
                        // are.
                        if (json == null) {
                            toastNoServer();
                            return;
                        }
                        Interface mvvInterface = new Interface();
                        // The cache is written before parsing, so the next onCreate starts from
                        // this answer.
                        mvvInterface.setJsonStorage(VriendenActivity.this, "vrienden.fietsknoop", json);
                        parseVrienden(json);
                    }
                });
            }
        });
    }

    /**
     * Deletes one friendship on the server, then removes that friend's row locally without a
     * reload.
     */
    private void deleteVriend(int registId, int vriendId){

        ExecutorService executor= Executors.newSingleThreadExecutor();
        Handler handler=new Handler(Looper.getMainLooper());

        executor.execute(new Runnable() {
            @Override
            public void run() {
                executor.shutdown();
                // Zero ids end the task without a request and without any toast.
                if(registId == 0 || vriendId == 0)
                    return;
                String url = baseGetUrl("vriend-verwijderen","");
                // registId is sent as the routeId parameter.
                url += "&routeId=" + registId + "&vriendId=" + vriendId;
                JSONParser jParser = new JSONParser();
                JSONArray json = jParser.getJSONFromUrl(url);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (json == null) {
                            toastNoServer();
                            return;
                        }
                        try{
                            // The row is found again by friend id, not by the clicked position. A
                            // missing id gives index -1, so remove throws and the catch only logs
                            // it.
                            int pos = vriendenList.indexOf(vriendId);
                            vriendenList.remove(pos);
                            registidList.remove(pos);
                            statusidList.remove(pos);
                            statusTxList.remove(pos);
                            usernameList.remove(pos);
                            pfotoList.remove(pos);
                            uitgenodigdList.remove(pos);
                            geaccepteerdList.remove(pos);
                            bgcolorList.remove(pos);
                            // The adapter holds these same list objects, so this redraw shows the
                            // row as gone.
                            adapter.notifyDataSetChanged();
                        }catch (IndexOutOfBoundsException ex){
                            Log.e("DELETE RECORD", "Index out of bounds");
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends the acceptance as a POST with an empty body, then refetches the whole list, so the
     * row's new status and colour come from the server. Any non-null JSON answer counts as
     * success.
     */
    private void acceptVriend(int registId, int vriendId){

        ExecutorService executor= Executors.newSingleThreadExecutor();
        Handler handler=new Handler(Looper.getMainLooper());

        executor.execute(new Runnable() {
            @Override
            public void run() {
                executor.shutdown();
                // Zero ids end the task without a request and without any toast.
                if(registId == 0 || vriendId == 0)
                    return;
                String url = baseGetUrl("vriend-accepteren", "");
                url += "&routeId=" + registId + "&vriendId=" + vriendId;
                JSONParser jParser = new JSONParser();
                JSONObject json = jParser.getJSONObjectFromUrlPost(url, "");

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (json == null) {
                            toastNoServer();
                            return;
                        }
                        readVrienden();
                    }
                });
            }
        });
    }

    /**
     * Sets the screen title and all dialog and status texts from languageSetting, and any value
     * other than 1, 2 or 3 falls back to the Dutch texts.
     */
    private void schermTeksten(){
        switch(languageSetting) {
            case 1: // English
                super.setupScreen(R.layout.vrienden, "Friends", true);
                schermTekstenEN();
                break;
            case 2: // Deutsch
                super.setupScreen(R.layout.vrienden, "Freunde", true);
                schermTekstenDE();
                break;
            case 3: // Frans
                super.setupScreen(R.layout.vrienden, "Amis", true);
                schermTekstenFR();
                break;
            default: // Nederlands
                super.setupScreen(R.layout.vrienden, "Vrienden", true);
                schermTekstenNL();
        }
        // The scroll title shows the pull-to-refresh hint text.
        TextView txt = (TextView)findViewById(R.id.scrollViewTitle);
        txt.setText(getScrollRefresh());
    }

    private void schermTekstenNL(){
        verwijderenVriendStr = "Vriend verwijderen";
        getVerwijderenEchtStr = "Wil je deze vriend echt verwijderen?";
        statusAfgewezenStr = "Afgewezen";
        statusUitgenodigdStr = "Door jou uitgenodigd";
        statusAccepterenStr = "Je bent uitgenodigd, klik om te accepteren";
        statusVriendenStr = "Jullie zijn vrienden";
        accepterenTitelStr = "Uitnodiging accepteren";
        // The accept dialog tells the user that rejecting is done by long-pressing the name, which
        // opens the delete dialog.
        accepterenTekstStr = "Wil je deze uitnodiging accepteren? Als je de uitnodiging wilt afwijzen, houd dan de naam langer aangeklikt.";
        accepterenErrorStr = "Je kunt alleen verder als jullie vrienden zijn.";
    }

    private void schermTekstenEN(){
        verwijderenVriendStr = "Remove friend";
        getVerwijderenEchtStr = "Do you really want to remove this friend?";
        statusAfgewezenStr = "Rejected.";
        statusUitgenodigdStr = "Invited by you.";
        statusAccepterenStr = "You are invited. Click to accept.";
        statusVriendenStr = "You are friends.";
        accepterenTitelStr = "Accept invitation.";
        accepterenTekstStr = "Would you like to accept this invitation? If you wish to refuse this invitation, sustain clicking the name.";
        accepterenErrorStr = "You can only continue when you are friends.";
    }

    private void schermTekstenDE(){
        verwijderenVriendStr = "Freund löschen";
        getVerwijderenEchtStr = "Möchten Sie diesen Freund wirklich entfernen?";
        statusAfgewezenStr = "Abgelehnt.";
        statusUitgenodigdStr = "Von Ihnen eingeladen.";
        statusAccepterenStr = "Sie wurden eingeladen, tippen zum akzeptieren.";
        statusVriendenStr = "Sie sind Freunde.";
        accepterenTitelStr = "Einladung akzeptieren.";
        accepterenTekstStr = "Möchten Sie diese Einladung akzeptieren? Wenn Sie die Einladung ablehnen möchten, tippen Sie etwas länger auf den Name. ";
        accepterenErrorStr = "Sie können nur weiter, wenn Sie Freunde sind.";
    }

    private void schermTekstenFR(){
        verwijderenVriendStr = "Effacer ami";
        getVerwijderenEchtStr = "Voulez-vous vraiment effacer cet ami? ";
        statusAfgewezenStr = "Rejeté.";
        statusUitgenodigdStr = "Invité(e) par vous.";
        statusAccepterenStr = "Vous avez été invité(e). Cliquez pour accepter.";
        statusVriendenStr = "Vous êtes amis.";
        accepterenTitelStr = "Accepter invitation.";
        accepterenTekstStr = "Voulez-vous accepter cette invitation? Si vous désirez refuser cette invitation, gardez le nom enfoncé quelques instants de plus.";
        accepterenErrorStr = "Vous pouvez seulement continuer quand vous êtes amis.";
    }
}
