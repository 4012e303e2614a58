/*
 * Lists the user's logged trips in a searchable, pull-to-refresh list, optionally narrowed to one
 * route whose id and title arrive as intent extras. onCreate first shows the cached trip JSON;
 * readGefietst then fetches fresh JSON on a worker thread, and on the main thread stores it and
 * calls parseGefietst. parseGefietst rebuilds myGefietstList, and showRoutes rebuilds the
 * index-aligned display lists and the adapter. Without a route, a pending recordings log is read
 * and passed to verstuurOpnames, and the sync item shows only while that log is non-empty. Tapping
 * a trip opens RouteActivity, and a confirmed long press deletes it.
 */
package nl.vv.fietsknoop;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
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

/**
 * Uses inherited members such as languageSetting, baseGetUrl, verstuurOpnames, the toast helpers
 * and the yes/no strings.
 */
public class GefietstActivity extends BaseActivity{

    SwipeRefreshLayout swipeView;
    ListView list;
    LinearLayout searchBar;
    SearchView searchView;
    GefietstList adapter;

    /**
     * idsList through remarkList, plus mySelectList, are parallel lists. showRoutes fills them in
     * one loop, so index n in each of them describes visible row n. deleteGefietst removes the
     * same index from all nine to keep this alignment.
     */
    ArrayList<Integer> idsList = new ArrayList<>();
    ArrayList<Integer> opnameList = new ArrayList<>();
    ArrayList<Integer> routesList = new ArrayList<>();
    ArrayList<Integer> activiteitenList = new ArrayList<>();
    ArrayList<Integer> imagesList = new ArrayList<>();
    ArrayList<String> titlesList = new ArrayList<>();
    ArrayList<String> subtxtList = new ArrayList<>();
    ArrayList<String> remarkList = new ArrayList<>();
    /**
     * myGefietstList holds every parsed trip, while mySelectList holds only the trips that pass
     * the current route and text filters, in row order.
     */
    ArrayList<MyGefietst> myGefietstList = new ArrayList<>();
    ArrayList<MyGefietst> mySelectList = new ArrayList<>();

    /**
     * Set from the routeId extra in onCreate. showRoutes treats any value of 0 or below as no
     * route filter, and the menu hides the add item only for exactly 0.
     */
    Integer routeId = 0;            // value of 0 means showing all
    String routeTitel = "";
    /**
     * Stays null when a route was given, because it is read only when routeId is 0 and is
     * otherwise set only by onTaskCompleted.
     */
    String opnemenDataLog;          // pending recordings log data

    String afstandRouteStr;
    String verwijderenTitelStr;
    String verwijderenTekstStr;

    /**
     * Row index of the last long press, kept in a field because the delete dialog's yes handler
     * runs later.
     */
    int currentPosition;

    Menu navMenu;

    String buttonSyncStr;

    // called when sending the recordings has completed
    @Override
    public void onTaskCompleted(String str) {
        // after sending, log is empty; re-read the list so the recordings just sent show
        opnemenDataLog = "";
        // The str argument is not used. Clearing the log first makes opnemenNavMenu hide the sync
        // item before the list is reloaded from the server.
        opnemenNavMenu();
        readGefietst();
    }

    ActivityResultLauncher<Intent> activityLauncher;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so that opnemenNavMenu can change the sync item's visibility later; until this
        // runs, navMenu is null and that method does nothing.
        navMenu = menu;
        getMenuInflater().inflate(R.menu.gefietst_actions, menu);
        // hide some buttons in case of a specific route
        if (routeId == 0) {
            // With no route, the add item is hidden and sync visibility follows the pending log.
            // With a route, the add item is shown and the sync, map and recordings items are
            // hidden.
            menu.findItem(R.id.action_add).setVisible(false);
            opnemenNavMenu();
        } else {
            menu.findItem(R.id.action_add).setVisible(true);
            menu.findItem(R.id.action_sync).setVisible(false);
            menu.findItem(R.id.action_kaart).setVisible(false);
            menu.findItem(R.id.action_opnames).setVisible(false);
        }
        // sync button with red background
        final MenuItem item = menu.findItem(R.id.action_sync);
        item.setTitle(buttonSyncStr);
        // The title is turned into a SpannableString so a red background span can cover the whole
        // text, including the padding spaces in buttonSyncStr.
        SpannableString s = new SpannableString(item.getTitle().toString());
        s.setSpan(new BackgroundColorSpan(Color.RED), 0, s.length(), 0);
        item.setTitle(s);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Interface fnsInterface = new Interface();

        // Every item, including unhandled ones, ends by returning true, so a selection is never
        // passed on to the superclass handler.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            this.finish();
        }

        if (id == R.id.action_help) {
            String[] teksten = fnsInterface.getHandleidingTekst(languageSetting);
            alertHelp(teksten[7]);
        }

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_add) {
            // A blank MyGefietst that carries only the route id is sent along with the route
            // extras; the launcher's callback reloads the list when the add screen returns
            // RESULT_OK.
            MyGefietst myGefietst = new MyGefietst();
            myGefietst.routeId = routeId;
            Intent intent = new Intent(getApplicationContext(), GefietstaddActivity.class);
            intent.putExtra("routeId", routeId);
            intent.putExtra("routeTitel", routeTitel);
            // start GefietstaddActivity with the myGefietst record
            intent.putExtra("myGefietst", myGefietst);
            activityLauncher.launch(intent); // start Gefietstadd
        }

        if (id == R.id.action_sync) {
            // The sync item is visible only while opnemenDataLog is non-empty, so this sends the
            // log that was read in onCreate.
            verstuurOpnames(opnemenDataLog, true); // call follows with onTaskcompleted
        }

        if (id == R.id.action_kaart) {
            Intent intent = new Intent(getApplicationContext(), KaartActivity.class);
            intent.putExtra("registrationId", baseRegistrationId);
            intent.putExtra("gefietst", 1);                 // geefietste routes
            startActivity(intent);
        }

        if (id == R.id.action_opnames) {
            startActivity(new Intent(getApplicationContext(), OpnamesActivity.class));
        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gefietst);

        // get the intent parameters
        Intent intent = getIntent();
        // Missing extras give routeId 0, which shows all trips, and a null routeTitel.
        routeId = intent.getIntExtra("routeId", 0);
        routeTitel = intent.getStringExtra("routeTitel");

        // Runs before the menu and the list are built, because it sets buttonSyncStr,
        // afstandRouteStr and the dialog texts that they use.
        schermTeksten();

        Interface fnsInterface = new Interface();

        // Registered in onCreate because the Activity Result API requires registration before the
        // activity starts. Both the add screen and RouteActivity are launched through it, so
        // RESULT_OK from either one reloads the trips.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                // when new gefietst route added, refresh this list
                readGefietst();
            }
        });

        // get the datalog from pending recordings and verstuur
        if (routeId == 0) {
            String fileName = "opnemenlog.fietsknoop";
            // call follows with onTaskcompleted and change menu
            opnemenDataLog = fnsInterface.getStringStorage(this, fileName);
            verstuurOpnames(opnemenDataLog, false);
        }

        // Does nothing while navMenu is still null, that is, until onCreateOptionsMenu has run.
        opnemenNavMenu();

        // swipe down refresh listener
        swipeView = this.findViewById(R.id.swipe_container);
        // Pull-to-refresh starts disabled, and the scroll listener enables it only while position
        // 0 is the first visible row. A downward swipe in a scrolled list therefore scrolls
        // instead of refreshing.
        swipeView.setEnabled(false);
        swipeView.setProgressBackgroundColorSchemeColor(Color.parseColor("#00AA00"));
        swipeView.setOnRefreshListener(() -> {
            // The search is collapsed and cleared before reloading, so the list that parseGefietst
            // shows afterwards uses an empty filter.
            searchView.onActionViewCollapsed();     // to hide the searchview
            searchView.setQuery("", false);
            searchView.clearFocus();
            // refresh now
            swipeView.setRefreshing(true);
            readGefietst();
        });

        // get the listview
        list = this.findViewById(R.id.list);
        // listener for scrolling changes
        list.setOnScrollListener( new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
            @Override
            public void onScroll(AbsListView view, int first, int count, int totalCount) {
                if (first == 0) {
                    // top item visible
                    swipeView.setEnabled(true);
                } else {
                    swipeView.setEnabled(false);
                }
            }
        });

        // searchbar for displaying the searchView
        searchBar = this.findViewById(R.id.contentSearchBar);

        // search functionality
        searchView = (SearchView) findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change re-filters the in-memory myGefietstList without a server request;
                // returning false leaves the default handling in place.
                showRoutes(newText);
                return false;
            }
        });

        // get the stored data for this file
        JSONArray jsonArray = fnsInterface.getJsonStorage(GefietstActivity.this, "gefietst.fietsknoop");
        if (jsonArray != null && jsonArray.length() > 0) {
            // parse and fill myGefietstList
            parseGefietst(jsonArray);
        }
        readGefietst();
    }

    //***********************************************************************
    public void opnemenNavMenu() {
        if (navMenu != null) {
            // opnemenDataLog must be non-null whenever navMenu is set, since its length decides
            // whether the sync item is shown.
            if (opnemenDataLog.length() > 0) {
                // when a datalog is present, enable sync opnames
                navMenu.findItem(R.id.action_sync).setVisible(true);
            } else {
                // otherwise disable this button
                navMenu.findItem(R.id.action_sync).setVisible(false);
            }
        }
    }

    /**
     * Does the same fetch, store and parse as readGefietst, but synchronously on the calling
     * thread.
     */
    private void getGefietst() {
        // to read file and parse JSONarray
        JSONParser jsonParser = new JSONParser();
        Interface fnsInterface = new Interface();
        String url = baseGetUrl("gefietst","");
        JSONArray json = jsonParser.getJSONFromUrl(url);
        if (json == null) {
            toastNoServer();
        } else {
            // save this data
            fnsInterface.setJsonStorage(GefietstActivity.this, "gefietst.fietsknoop", json);
            // parse the json data
            parseGefietst(json);
        }
    }

    private void readGefietst() {
        // Each call creates a fresh single-thread executor. The network read runs on that thread,
        // while storing, parsing and view updates are posted to the main looper, where the lists
        // and views are touched.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new Runnable() {
            @Override
            public void run() {
                // to read file and parse JSONarray
                JSONParser jsonParser = new JSONParser();
                String url = baseGetUrl("gefietst","");
                JSONArray json = jsonParser.getJSONFromUrl(url);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The refresh spinner stops on both success and failure; a null reply
                        // leaves the current list and the cached file untouched.
                        swipeView.setRefreshing(false);
                        if (json == null) {
                            toastNoServer();
                        } else {
                            Interface fnsInterface = new Interface();
                            // save this data
                            fnsInterface.setJsonStorage(GefietstActivity.this, "gefietst.fietsknoop", json);
                            // parse the json data
                            parseGefietst(json);
                        }
                    }
                });
            }
        });
        // Shutting down right after submitting lets the queued task finish and then ends the
        // thread.
        executor.shutdown();
    }
    private void deleteGefietst(int id) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new Runnable() {
            @Override
            public void run() {
                // An id of 0 makes no request and changes nothing.
                if (id != 0) {
                    // to read file and parse JSONarray
                    JSONParser jsonParser = new JSONParser();
                    // The trip id is appended as a query parameter. The reply's content is not
                    // inspected; the code only checks whether it is null.
                    String url = baseGetUrl("gefietst-verwijderen","") + "&gefietstId=" + id;
                    JSONArray json = jsonParser.getJSONFromUrl(url);

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (json == null) {
                                toastNoServer();
                            } else {
                                try {
                                    // remove and update the layout in the UI
                                    int pos = idsList.indexOf(id);
                                    if (pos >= 0) {
                                        idsList.remove(pos);
                                        opnameList.remove(pos);
                                        routesList.remove(pos);
                                        activiteitenList.remove(pos);
                                        imagesList.remove(pos);
                                        titlesList.remove(pos);
                                        subtxtList.remove(pos);
                                        remarkList.remove(pos);
                                        mySelectList.remove(pos);
                                    }
                                    // remove the record from the myGefietstList
                                    MyGefietst selectedRoute = null;
                                    // The loop keeps the last trip whose id matches and removes
                                    // that one instance from the full list, so a later filter
                                    // change does not bring the trip back.
                                    for (MyGefietst myGefietst: myGefietstList) {
                                        if (myGefietst.id == id) {
                                            selectedRoute = myGefietst;
                                        }
                                    }
                                    if (selectedRoute != null) {
                                        Log.d("MVV Gefietst", "Route removed");
                                        myGefietstList.remove(selectedRoute);
                                    }
                                    // update screen
                                    adapter.notifyDataSetChanged();
                                } catch (IndexOutOfBoundsException e) {
                                    // Reached when a parallel list has no element at pos; the
                                    // error is only logged and the screen is not refreshed.
                                    Log.e("DELETE RECORD", "Index out of bounds");
                                }
                            }
                        }
                    });
                }
            }
        });
        executor.shutdown();
    }
    private void parseGefietst(JSONArray json) {
        Interface fnsInterface = new Interface();
        // A null array shows the no-server toast and leaves myGefietstList and the visible list as
        // they were.
        if (json == null) {
            toastNoServer();
        } else {
            // An empty array still goes on, so the list is cleared and shown empty.
            if (json.length() == 0) {
                toastNoData();
            }

            // Assigned a new list rather than cleared, so the previous list object is not
            // modified.
            myGefietstList = new ArrayList<>();

            try {
                int jsonLen = json.length();
                for (int i = 0; i < jsonLen; i++) {
                    // Each row needs all nine keys. getInt or getString throws JSONException for a
                    // missing or unconvertible value, which ends the loop but keeps the earlier
                    // rows. For example, with three rows where the second lacks afstand, only the
                    // first row is shown.
                    JSONObject row = json.getJSONObject(i);
                    MyGefietst myGefietst = new MyGefietst();
                    myGefietst.id = row.getInt("id");
                    myGefietst.routeId = row.getInt("route_id");
                    myGefietst.activiteitId = row.getInt("activiteit_id");
                    myGefietst.opname = row.getInt("opname");
                    myGefietst.wandelen = row.getInt("wandelen");
                    myGefietst.titel = row.getString("titel");
                    myGefietst.tekst = row.getString("opmerking");
                    myGefietst.afstand = row.getString("afstand");
                    myGefietst.datum = row.getString("datum");

                    // add to the arraylist
                    myGefietstList.add(myGefietst);
                }
            } catch (JSONException e) {
                toastErrorUnknown();
            }
            // call routines to show the array in the listview
            showRoutes(searchView.getQuery().toString());
        }
    }
    private void showRoutes(String filterText) {
        // empty all lists
        idsList = new ArrayList<>();                 // routes id
        opnameList = new ArrayList<>();              // opname record
        routesList = new ArrayList<>();              // route id
        activiteitenList = new ArrayList<>();        // activiteit id
        imagesList = new ArrayList<>();              // fiets / wandel images
        titlesList = new ArrayList<>();              // route name
        subtxtList = new ArrayList<>();              // route Description
        remarkList = new ArrayList<>();              // remark from user
        mySelectList = new ArrayList<>();            // routes from myGefietstList
        // geen image
        final Integer leegImg = R.drawable.leeg;

        // The filter is lowercased once and each title and remark is lowercased per trip, so
        // matching ignores case: a filter of Lake matches the title Big lake loop.
        filterText = filterText.toLowerCase();

        // fill arrays for view from the 'myGefietstList' structure
        for (final MyGefietst myGefietst: myGefietstList) {
            // only show trips of this route when a routeId is present (from routepage)
            boolean isRoute = routeId <= 0 || myGefietst.routeId == routeId;

            // if a filtertext is present
            if (isRoute && (filterText.length() > 0)) {
                // to perform a lowercase search
                if (myGefietst.titel.toLowerCase().contains(filterText) || myGefietst.tekst.toLowerCase().contains(filterText)) {
                    isRoute = true;
                } else {
                    isRoute = false;
                }
            }
            if (isRoute) {
                idsList.add(myGefietst.id);
                // When opname is 1, the trip's own id is stored as the recording id; the click
                // handler derives opnameId by the same rule.
                opnameList.add(myGefietst.opname == 1 ? myGefietst.id : 0);     // 0 means no opname
                routesList.add(myGefietst.routeId);
                activiteitenList.add(myGefietst.activiteitId);
                imagesList.add(myGefietst.wandelen);
                titlesList.add(myGefietst.titel);
                // The subtitle joins the date, the localised distance word, the distance and km.
                // An afstand of 12.5 in English gives the date followed by distance 12.5 km.
                subtxtList.add(myGefietst.datum + " " + afstandRouteStr + " " + myGefietst.afstand + " km");
                remarkList.add(myGefietst.tekst);
                mySelectList.add(myGefietst);
            }
        } // for-loop

        // This also fires while the user types a search that matches nothing.
        if (idsList.isEmpty()) {
            toastNoData();
        }

        // use the customlist from resources
        adapter = new GefietstList(this, opnameList, routesList, activiteitenList, imagesList, titlesList, subtxtList, remarkList, mySelectList);
        list = this.findViewById(R.id.list);
        list.setAdapter(adapter);

        // call the routePage, depending on wandelen
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View v, int position, long id) {
                // get the selected item
                MyGefietst item = mySelectList.get(position);
                if (item != null) {
                    MyRoute myRoute = new MyRoute();

                    // copy record read, to the item record
                    myRoute.id = item.routeId;
                    myRoute.activiteitId = item.activiteitId;
                    myRoute.opnameId = item.opname == 1 ? item.id : 0;
                    myRoute.wandelen = item.wandelen;
                    myRoute.titel = item.titel;
                    myRoute.tekst = item.tekst;

                    // prepare the call to the route page
                    Intent intent = new Intent(parent.getContext(), RouteActivity.class);
                    // start RouteActivity with the myRoute record
                    intent.putExtra("myRoute", myRoute);
                    intent.putExtra("noOptions", 1);
                    intent.putExtra("noInfo", 1);
                    intent.putExtra("noGps", 1);
                    intent.putExtra("modeWandelen", item.wandelen);
                    intent.putExtra("isTrip", 1);
                    // Launched through activityLauncher, so a RESULT_OK return reloads the trips.
                    activityLauncher.launch(intent);

                }
            }
        });

        // longclick to delete the trip record
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
                //alert delete trip
                currentPosition = position;
                AlertDialog.Builder builder = new AlertDialog.Builder(GefietstActivity.this);
                // set dialog title
                builder.setTitle(verwijderenTitelStr);
                // set dialog message text
                builder.setMessage(verwijderenTekstStr);
                builder.setPositiveButton(getJaStr(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            int id = idsList.get(currentPosition);
                            deleteGefietst(id);
                        } catch (IndexOutOfBoundsException e) {
                            Log.e("DELETE RECORD", "Index out of bounds");
                        }
                    }
                });
                builder.setNegativeButton(getNeeStr(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dialog buttons dismiss the dialog on their own, so this handler has
                        // nothing else to do.
                        return;
                    }
                });
                // create whole dialog with the delete button
                builder.show();
                // long click is consumed
                return true;
            }
        });
    }

    private void schermTeksten() {
        // texts filled on creation
        if (languageSetting == 1) {
            super.setupScreen(R.layout.gefietst, "Trips", true);
            schermTekstenEN();
        } else if (languageSetting == 2) {
            super.setupScreen(R.layout.gefietst, "Trips", true);
            schermTekstenDE();
        } else if (languageSetting == 3) {
            super.setupScreen(R.layout.gefietst, "Trips", true);
            schermTekstenFR();
        } else {
            super.setupScreen(R.layout.gefietst, "Trips", true);
            schermTekstenNL();
        }
    }
    private void schermTekstenNL() {
        // Each language method sets the same five things: the distance word for subtitles, the
        // delete dialog's title and question, the sync title, and the refresh hint from
        // getScrollRefresh.
        afstandRouteStr = "afstand";
        verwijderenTitelStr = "Trip verwijderen";
        verwijderenTekstStr = "Wil je deze trip echt verwijderen?";
        // for Sync
        buttonSyncStr = " Sync opnames ";
        final TextView titelTxt = findViewById(R.id.scrollViewTitle);
        titelTxt.setText(getScrollRefresh());
    }
    private void schermTekstenEN() {
        // The spaces at both ends of the sync titles widen the red background span that
        // onCreateOptionsMenu draws behind the text.
        afstandRouteStr = "distance";
        verwijderenTitelStr = "Delete trip";
        verwijderenTekstStr = "Do you really want to delete this trip?";
        // for Sync
        buttonSyncStr = " Sync recordings ";
        final TextView titelTxt = findViewById(R.id.scrollViewTitle);
        titelTxt.setText(getScrollRefresh());
    }
    private void schermTekstenDE() {
        afstandRouteStr = "Distanz";
        verwijderenTitelStr = "Trip löschen";
        verwijderenTekstStr = "Möchten Sie diese Trip wirklich löschen?";
        // for Sync
        buttonSyncStr = " Sync Aufnahmen ";
        final TextView titelTxt = findViewById(R.id.scrollViewTitle);
        titelTxt.setText(getScrollRefresh());
    }
    private void schermTekstenFR() {
        afstandRouteStr = "distance";
        verwijderenTitelStr = "Effacer ce trip";
        verwijderenTekstStr = "Voulez-vous vraiment effacer ce trip?";
        // for Sync
        buttonSyncStr = " Sync enregistrements ";
        final TextView titelTxt = findViewById(R.id.scrollViewTitle);
        titelTxt.setText(getScrollRefresh());
    }
}
