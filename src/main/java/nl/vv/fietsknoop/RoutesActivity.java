/*
 * Shows the user's routes in a filterable, sortable list, either all of them or only those under
 * one label, chosen by a positive labelId in the starting intent. readRoutes fetches route data
 * from the server on a background thread, and parseRoutes turns it into myRouteList; in all-routes
 * mode the last response is also cached and shown first. showRoutes is the one place that sorts
 * and filters myRouteList into seven parallel lists for the RoutesList adapter; the search text,
 * select, share, sort and favorite controls all rerun it with the current field values. Deleting a
 * route, adding one to the label, and results from child activities change server state and then
 * re-read routes or titles, setting parentReload so the caller gets RESULT_OK when the user leaves
 * with the home arrow. Each network call uses its own single-thread executor and posts its result
 * to the main looper before it touches views or lists.
 */
package nl.vv.fietsknoop;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoutesActivity extends BaseActivity {

    /**
     * Recreated on every showRoutes call, so it always wraps the lists built in that same call.
     */
    RoutesList adapter;
    /**
     * Enabled only while the list shows its first row at the top (see the scroll listener), so a
     * pull lower in the list scrolls instead of refreshing.
     */
    SwipeRefreshLayout swipeView;
    LinearLayout searchBar;
    SearchView searchView;
    /**
     * Kept from onCreateOptionsMenu so the favorite item's icon can be swapped later; it is null
     * until the menu has been created.
     */
    Menu myMenu;
    ListView list;
    /**
     * Row index saved on a long press, because the delete dialog's button runs later and must know
     * which row was meant.
     */
    int currentPosition;
    /**
     * Set once this screen has changed label data; the home arrow then returns RESULT_OK to the
     * caller.
     */
    Boolean parentReload = false;
    /**
     * Position of the last tapped row, restored in onResume after the list has been rebuilt.
     */
    Integer scrollPosition = 0;

    /**
     * Zero means all routes are shown; a positive value limits the screen to that label and
     * switches the menu, the panels and the delete texts.
     */
    Integer labelId = 0;
    String labelTitel = "";
    String labelTekst = "";
    /**
     * These seven lists are parallel: index n in each describes the same visible row, and
     * showRoutes rebuilds all of them together from myRouteList after filtering.
     */
    ArrayList<Integer> idsList = new ArrayList<>();
    ArrayList<Integer> routesList = new ArrayList<>();
    ArrayList<Integer> sharesList = new ArrayList<>();
    ArrayList<String> titlesList = new ArrayList<>();
    ArrayList<String> subtxtList = new ArrayList<>();
    ArrayList<Integer> favorsList = new ArrayList<>();
    ArrayList<Integer> tripsList = new ArrayList<>();
    /**
     * Full parsed route set, unfiltered; the lists above hold only the rows that pass the current
     * filters.
     */
    ArrayList<MyRoute> myRouteList = new ArrayList<>();
    String searchText = "";
    Boolean blockLabelFull = false;

    LinearLayout contentRoute;
    TextView labelInfoText;
    /**
     * True while the add-route panel is open; both the menu item and the add button change it.
     */
    Boolean blockRouteFull = false;
    Spinner spinnerRoutes;
    Button buttonRoutes;
    /**
     * Route ids in the same order as the spinner titles, so a spinner position indexes this list
     * directly.
     */
    ArrayList<Integer> labelRoutes = new ArrayList<>();

    /**
     * Language-dependent texts, set by the schermTeksten setters before the menu or the dialogs
     * use them.
     */
    String verwijderenTitelStr;
    String verwijderenTekstStr;
    String actionLabelWijzStr;
    String actionLabelRouteStr;
    String afstandRouteStr;

    String geenOmschrijvingStr;

    // activity resultlistener voor alle child-activities
    ActivityResultLauncher<Intent> activityLauncher;

    // routes
    Boolean favorietSelected = false;
    /**
     * Filter state kept across reloads: selectRoutes 1 hides walking routes and 2 hides the
     * others, deelRoutes picks a sharing filter, and sortRoutes picks one of six orders, with 0 as
     * the default.
     */
    int selectRoutes = 0;
    int deelRoutes = 0;
    int sortRoutes = 0;

    /**
     * Chooses the menu resource by mode; in label mode the two label items get their titles from
     * the language strings, which schermTeksten has already set in onCreate.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        myMenu = menu;
        MenuInflater inflater = getMenuInflater();
        if (labelId == 0)
            inflater.inflate(R.menu.routes_actions, menu);
        else {
            inflater.inflate(R.menu.routes_actions2, menu);
            menu.findItem(R.id.action_label).setTitle(actionLabelWijzStr);
            menu.findItem(R.id.action_route).setTitle(actionLabelRouteStr);
        }
            return true;
    }

    /**
     * Each menu id is handled in its own independent if block, and the event is always reported as
     * consumed by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Interface i = new Interface();

        int id = item.getItemId();

        // show pijltje back in top menu
        if (id == android.R.id.home) {
            // Returning the starting intent with RESULT_OK tells the caller to reload; if nothing
            // changed, no result is set here before finishing.
            if (parentReload)
                setResult(RESULT_OK, getIntent());
            finish();
        }

        //  *********** handleiding ************
        if (id == R.id.action_help) {
            // Shows element 1 of the manual texts for the current language.
            alertHelp(i.getHandleidingTekst(languageSetting)[1]);
        }

        //  *********** filter aan/uit ************
        if (id == R.id.action_filter) {
            RelativeLayout filterView = findViewById(R.id.filterView);
            // Toggles the filter panel between visible and GONE.
            if (filterView.getVisibility() == View.GONE)
                filterView.setVisibility(View.VISIBLE);
            else
                filterView.setVisibility(View.GONE);
        }

        //  *********** favoriet ************
        if (id == R.id.action_favoriet) {
            // Favorites and the map both need an account; a registration id of 0 only shows a
            // toast.
            if (baseRegistrationId == 0)
                toastNoAccount();
            else {
                // Flipping the flag and rerunning showRoutes applies the favorite filter at once,
                // and the icon shows the new state.
                favorietSelected = !favorietSelected;
                MenuItem itemvavoriet = myMenu.findItem(R.id.action_favoriet);
                if (favorietSelected)
                    itemvavoriet.setIcon(R.drawable.ic_action_favoriteyes);
                else
                    itemvavoriet.setIcon(R.drawable.ic_action_favoritenot);
                showRoutes(searchText, selectRoutes, deelRoutes, sortRoutes);
            }
        }

        //  *********** kaart ************
        if (id == R.id.action_kaart) {
            if (baseRegistrationId == 0)
                toastNoAccount();
            else {
                // The same label id and title go to the map; in all-routes mode these are 0 and an
                // empty string.
                Intent intent = new Intent(getApplicationContext(), KaartActivity.class);
                intent.putExtra("registrationId", baseRegistrationId);
                intent.putExtra("labelId", labelId);
                intent.putExtra("labelTitel", labelTitel);
                startActivity(intent);
            }
        }

        //  *********** label ************
        if (id == R.id.action_label) {
            // Only acts in label mode; the label editor's result arrives in the launcher callback
            // registered in onCreate.
            if (labelId > 0) {
                Intent intent = new Intent(getApplicationContext(), LabeladdActivity.class);
                intent.putExtra("labelId", labelId);
                intent.putExtra("labelTitel", labelTitel);
                intent.putExtra("labelTekst", labelTekst);
                activityLauncher.launch(intent);
            }
        }

        //  *********** route ************
        if (id == R.id.action_route) {
            if (labelId > 0) {
                // With no route titles loaded, or none returned for this label, the panel is not
                // opened.
                if (labelRoutes.isEmpty())
                    toastNoRoutes();
                else {
                    // blockRouteFull records whether the panel is open, so each tap toggles it: a
                    // closed panel opens and an open one closes.
                    if (blockRouteFull)
                        contentRoute.setVisibility(View.GONE);
                    else
                        contentRoute.setVisibility(View.VISIBLE);
                    blockRouteFull = !blockRouteFull;
                }
            }
        }

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.routes);

        // haal parameters op
        Intent intent = getIntent();
        // The assignment and the test share one expression, and a missing extra gives 0, which
        // keeps the all-routes mode. labelId must be set here, before schermTeksten, because the
        // delete title depends on it.
        if ((labelId = intent.getIntExtra("labelId", 0)) > 0) {
            labelTitel = intent.getStringExtra("labelTitel");
            labelTekst = intent.getStringExtra("labelTekst");
            schermTeksten(labelTitel);
        }
        else
            schermTeksten("");

        final Interface i = new Interface();

        // ===========================================================================
        // ActivityResultLauncher gebruiken ipv startActivityForResult
        // ===========================================================================
        activityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (result) -> {
                    // Ontvang resultaat
                    Intent resultIntent = result.getData();
                    // Only RESULT_OK results update the screen; the toast extras below are shown
                    // whatever the result code.
                    if (result.getResultCode() == RESULT_OK) {
                        if (resultIntent != null) {
                            // A label edit returns the new title and text, which update the action
                            // bar and the info text in place without a reload; an empty or missing
                            // text shows the placeholder.
                            if (resultIntent.getIntExtra("fkActivity", 0) == FK_ACTIVITY_LABEL) {
                                parentReload = true;
                                ActionBar ab = getSupportActionBar();
                                if (ab != null)
                                    ab.setTitle(resultIntent.getStringExtra("titel"));
                                String labelText = resultIntent.getStringExtra("tekst");
                                if ((labelText == null) || (labelText.length() == 0))
                                    labelInfoText.setText(geenOmschrijvingStr);
                                else
                                    labelInfoText.setText(labelText);
                            }
                            // A route change reloads the route list for the current mode.
                            if (resultIntent.getIntExtra("fkActivity", 0) == FK_ACTIVITY_ROUTE)
                                readRoutes(labelId);
                        }
                    }
                    // Each toast is shown only for a non-null, non-empty message.
                    if ((resultIntent != null) && (resultIntent.getStringExtra("toastMessageBlue") != null)) {
                        if (resultIntent.getStringExtra("toastMessageBlue").length() > 0)
                            toastMessageBlue(resultIntent.getStringExtra("toastMessageBlue"));
                    }
                    if ((resultIntent != null) && (resultIntent.getStringExtra("toastMessageRed") != null)) {
                        if (resultIntent.getStringExtra("toastMessageRed").length() > 0)
                            toastMessageRed(resultIntent.getStringExtra("toastMessageRed"));
                    }
                });
        // ==========================================================================

        // swiperefresh
        swipeView = findViewById(R.id.swipe_container);
        // Starts disabled; the scroll listener enables it once the list reports its first row at
        // the top.
        swipeView.setEnabled(false);
        swipeView.setProgressBackgroundColorSchemeColor(Color.parseColor("#00AA00"));
        // A refresh empties the search box and drops focus, then keeps the spinner running until
        // readRoutes answers and turns it off.
        swipeView.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // reset filter
                        searchView.onActionViewCollapsed();
                        searchView.setQuery("", false);
                        searchView.clearFocus();
                        swipeView.setEnabled(true);
                        swipeView.setRefreshing(true);
                        readRoutes(labelId);
                    }
                }
        );
        ListView listView = findViewById(R.id.list);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // i is the index of the first visible row, so pulling to refresh is allowed only
                // at the top of the list.
                if (i == 0)
                    swipeView.setEnabled(true);
                else
                    swipeView.setEnabled(false);
            }
        });

        // searchview
        searchBar = findViewById(R.id.contentSearchBar);
        searchView = findViewById(R.id.searchView);
        // The starting sort order is element 3 of getScherm, parsed as an integer.
        sortRoutes = baseParseInt(i.getScherm(this)[3]);
        // The search bar is shown and wired only in all-routes mode; in label mode the label text
        // and the add-route panel are set up instead.
        if (labelId == 0) {
            searchBar.setVisibility(View.VISIBLE);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Every keystroke re-filters the held myRouteList; no server call is made.
                    searchText = newText;
                    showRoutes(searchText, selectRoutes, deelRoutes, sortRoutes);
                    return false;
                }
            });
        }
        else {
            labelInfoText = findViewById(R.id.labelTekst);
            // An empty label text shows the language placeholder.
            if (labelTekst.length() == 0)
                labelInfoText.setText(geenOmschrijvingStr);
            else
                labelInfoText.setText(labelTekst);
            // Lets long label texts scroll inside the TextView.
            labelInfoText.setMovementMethod(new ScrollingMovementMethod());
            labelInfoText.setVisibility(View.VISIBLE);
            contentRoute = findViewById(R.id.contentRoute);
            spinnerRoutes = findViewById(R.id.spinnerRoutes);
            buttonRoutes = findViewById(R.id.buttonRoutes);
            buttonRoutes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    contentRoute.setVisibility(View.GONE);
                    blockRouteFull = false;
                    // The panel is closed and the flag reset, so the next menu tap opens it again.
                    // The id is read from labelRoutes at the selected index, which stays
                    // aligned with the spinner until readTitels refills them.
                    try {
                        int idxRoute = spinnerRoutes.getSelectedItemPosition();
                        int routeId = labelRoutes.get(idxRoute);
                        labelRouteAdd(labelId, routeId);
                    }
                    catch (NullPointerException error) {
                        toastErrorUnknown();
                    }
                }
            });
            // Loads the spinner titles and labelRoutes for this label.
            readTitels(labelId);
        }

        // eerst lezen van shared preferences routes als we opgeslagen routes hebben
        if (labelId == 0) {
            // Cached routes from the last successful all-routes load are shown right away, and
            // readRoutes then replaces them with fresh server data. Label mode has no cache and
            // waits for the server.
            JSONArray array = i.getJsonStorage(this, "routes.fietsknoop");
            if (array != null && array.length() > 0)
                parseRoutes(array);
            // nieuwe routegegevens ophalen
            readRoutes(labelId);
        }
        else
            // nieuwe routegegevens ophalen
            readRoutes(labelId);
    }

    /**
     * Rebuilds the list from myRouteList so that filter changes and returned data show. showRoutes
     * must run first, because it assigns list, which setSelection then uses.
     */
    @Override
    protected void onResume() {
        showRoutes(searchText, selectRoutes, deelRoutes, sortRoutes);

        // laadt de scrollpositie van de listview
        list.setSelection(scrollPosition);

        super.onResume();
    }

    /**
     * Fetches routes with their points for the given label (0 for all) on a one-off background
     * thread, then parses them on the main thread.
     */
    private void readRoutes(int lblId) {
        // The local labelId shadows the field, so the request and the caching decision both use
        // the argument captured at call time.
        final int labelId = lblId;
        final Interface i = new Interface();

        // Each call gets a new single-thread executor; the shutdown below lets the submitted task
        // finish and then ends the thread.
        ExecutorService service = Executors.newSingleThreadExecutor();
        // Posting through the main looper keeps all view and list changes on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());

        service.execute(new Runnable() {
            @Override
            public void run() {
                //Read from server in background
                String url = baseGetUrl("routes", "");
                url += "&sort=0&labelId=" + labelId + "&withPoints=1";
                JSONParser jParser = new JSONParser();
                final JSONArray finalJson = jParser.getJSONFromUrl(url);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The refresh spinner stops whether or not the request succeeded.
                        swipeView.setRefreshing(false);
                        if (finalJson == null) {
                            toastNoServer();
                            return;
                        }
                        // Only the all-routes response is cached, under the same key that onCreate
                        // reads.
                        if (labelId == 0) {
                            // save shared preferences voor offline gebruik
                            i.setJsonStorage(RoutesActivity.this, "routes.fietsknoop", finalJson);
                        }
                        parseRoutes(finalJson);
                    }
                });
            }
        });
        service.shutdown();
    }

    /**
     * Deletes the route, or removes it from the label when a label id is given. It then drops the
     * route's row from the lists.
     */
    private void deleteRoute(int lblId, int routeId) {
        // The ids are captured as finals for the background task. A route id of 0 returns before
        // any request, so nothing is posted and the lists stay unchanged.
        final int labelId = lblId;
        final int routeIdVerwijder = routeId;

        ExecutorService service = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        service.execute(new Runnable() {
            @Override
            public void run() {
                //Read from server in background
                if (routeIdVerwijder == 0)
                    return;
                String url = baseGetUrl("delete", "");
                url += "&routeId=" + routeIdVerwijder + "&labelId=" + labelId;
                JSONParser jParser = new JSONParser();
                final JSONArray finalJson = jParser.getJSONFromUrl(url);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null response means no server answer, and the row then stays in the
                        // list.
                        if (finalJson == null) {
                            toastNoServer();
                            return;
                        }
                        try {
                            // These remove(int) calls remove by index, because pos is an int.
                            // The seven lists must shrink together so they stay aligned index by
                            // index with the adapter rows.
                            int pos = idsList.indexOf(routeId);
                            // If the id is not in idsList, indexOf gives -1 and remove throws
                            // IndexOutOfBoundsException; the catch logs it, and myRouteList is
                            // left as it was.
                            idsList.remove(pos);
                            routesList.remove(pos);
                            sharesList.remove(pos);
                            titlesList.remove(pos);
                            subtxtList.remove(pos);
                            favorsList.remove(pos);
                            tripsList.remove(pos);
                            adapter.notifyDataSetChanged();
                            // verwijderen uit tabel
                            MyRoute resultRoute = null;
                            // The route also leaves the full list, so the next showRoutes does not
                            // bring it back; if two entries share the id, only the last match is
                            // removed.
                            for (MyRoute route : myRouteList) {
                                if (route.id == routeId)
                                    resultRoute = route;
                            }
                            if (resultRoute != null)
                                myRouteList.remove(resultRoute);
                        }
                        catch (IndexOutOfBoundsException error) {
                            Log.e("DELETE RECORD", "Index out of bounds");
                        }
                        // In label mode the spinner titles are re-read, because the label's route
                        // set has changed, and the caller is flagged to reload.
                        if (RoutesActivity.this.labelId > 0) {
                            readTitels(RoutesActivity.this.labelId);
                            parentReload = true;
                        }
                    }
                });
            }
        });
        service.shutdown();
    }

    /**
     * Loads the titles and route ids for the label's add-route spinner and replaces the spinner's
     * contents with them.
     */
    private void readTitels(int lblId) {
        final int labelId = lblId;
        final Interface i = new Interface();

        ExecutorService service = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        service.execute(new Runnable() {
            @Override
            public void run() {
                String myRegistrationId = i.getScherm(RoutesActivity.this)[3];
                String url = baseGetUrl("routes-titels", "");
                url += "&labelId=" + labelId;
                JSONParser jsonParser = new JSONParser();
                final JSONArray finalJson = jsonParser.getJSONFromUrl(url);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalJson == null) {
                            toastNoServer();
                            return;
                        }
                        try {
                            String[] spinnerTitels = new String[finalJson.length()];
                            String[] spinnerWaarde = new String[finalJson.length()];
                            // removeAll with the list itself empties it before the refill, so
                            // labelRoutes stays index-aligned with spinnerTitels. For example,
                            // entries with route ids 7 and 9 give spinner positions 0 and 1 and
                            // labelRoutes [7, 9].
                            labelRoutes.removeAll(labelRoutes);
                            for (int i = 0; i < finalJson.length(); i++) {
                                JSONObject jsonObject = finalJson.getJSONObject(i);
                                spinnerTitels[i] = jsonObject.getString("titel");
                                labelRoutes.add(jsonObject.getInt("route_id"));
                            }
                            // A new ArrayAdapter replaces the spinner contents; this local adapter
                            // shadows the RoutesList field.
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(RoutesActivity.this,
                                    android.R.layout.simple_spinner_item, spinnerTitels);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerRoutes.setAdapter(adapter);
                        }
                        catch(JSONException error) {
                            toastErrorUnknown();
                        }
                    }
                });
            }
        });
        service.shutdown();
    }

    /**
     * Sends the label id and the chosen route id to the server; on any non-null answer it reloads
     * both the route list and the spinner titles.
     */
    private void labelRouteAdd(int lblId, int lblRoute) {
        final int labelId = lblId;
        final int labelRoute = lblRoute;
        final Interface i = new Interface();

        ExecutorService service = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        service.execute(new Runnable() {
            @Override
            public void run() {
                String myRegistrationId = i.getScherm(RoutesActivity.this)[3];
                String url = baseGetUrl("label-route", "");
                url += "&labelId=" + labelId + "&routeId=" + labelRoute;
                JSONParser jsonParser = new JSONParser();
                final JSONArray finalJson = jsonParser.getJSONFromUrl(url);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalJson == null) {
                            toastNoServer();
                            return;
                        }
                        // alles opnieuw inlezen
                        parentReload = true;
                        // Both reloads run on their own executors, so their results may arrive in
                        // either order; each one writes separate state.
                        readRoutes(RoutesActivity.this.labelId);
                        readTitels(RoutesActivity.this.labelId);
                    }
                });
            }
        });
        service.shutdown();
    }

    /**
     * Rebuilds myRouteList from a server or cached array, then renders it through showRoutes.
     */
    private void parseRoutes(final JSONArray localHopArray) {
        Interface i = new Interface();

        // A null array stops here; an empty one only shows a toast and goes on, so the list is
        // cleared to no rows.
        if (localHopArray == null) {
            toastNoServer();
            return;
        }
        if (localHopArray.length() == 0)
            toastNoRoutes();

        // A fresh list replaces the old one instead of appending to it, so a reload never
        // duplicates routes.
        myRouteList = new ArrayList<>();

        // route-details toevoegen
        try {
            // Any missing or mistyped key throws JSONException: the routes added before that entry
            // stay, a toast is shown, and showRoutes still runs with them.
            for (int idxRoute = 0; idxRoute < localHopArray.length(); idxRoute++) {
                JSONObject jRoute = localHopArray.getJSONObject(idxRoute);
                // lees points van de route
                JSONObject jRoutePoints = jRoute.getJSONObject("route_points");
                String jRoutePointsStr = jRoutePoints.toString();
                // Points text longer than 200000 characters is replaced by an empty string before
                // it is stored on the route.
                if (jRoutePointsStr.length() > 200000)
                    jRoutePointsStr  = "";  // list te lang
                MyRoute newRoute = new MyRoute();
                newRoute.id = jRoute.getInt("route_id");
                newRoute.wandelen = jRoute.getInt("wandelen");
                newRoute.titel = jRoute.getString("title");
                newRoute.image = jRoute.getString("image");
                newRoute.audio = jRoute.getString("audio");
                newRoute.pfoto = jRoute.getString("pfoto");
                newRoute.tekst = jRoute.getString("tekst");
                newRoute.popups = jRoute.getString("popups");
                newRoute.favoriet = jRoute.getInt("favoriet");
                newRoute.trips = jRoute.getInt("trips");
                newRoute.delen_iedereen = jRoute.getInt("share");
                newRoute.delen_vrienden = jRoute.getInt("delen_vrienden");
                newRoute.provincie_id = jRoute.getInt("provincieId");
                newRoute.omgeving_id = jRoute.getInt("omgevingId");
                newRoute.ookvoor_id = jRoute.getInt("ookvoorId");
                newRoute.afstand = jRoute.getString("distance");
                newRoute.lusroute = jRoute.getInt("lusroute");
                newRoute.waardering_id = jRoute.getInt("waarderingId");
                newRoute.fietsknoper = jRoute.getString("username");
                newRoute.datum = jRoute.getString("date_time");
                newRoute.url_titel = jRoute.getString("url_title");
                newRoute.route_points = jRoutePointsStr;
                myRouteList.add(newRoute);
            }
        }
        catch(JSONException error) {
            toastErrorUnknown();
        }

        // voeg alle routes aan de arraylist toe
        showRoutes(searchText, selectRoutes, deelRoutes, sortRoutes);
    }

    /**
     * Turns myRouteList into visible rows: it highlights the chosen filter buttons, sorts
     * myRouteList in place, filters it, fills the parallel lists, and sets a new adapter and new
     * listeners on the list view.
     */
    private void showRoutes(String lSearchText, int lWalker, int lDeel, int lSort) {
        final String searchText = lSearchText;
        final int searchWalker = lWalker;
        final int searchDeel = lDeel;
        final int sort = lSort;
        final Interface i = new Interface();

        // toevoegen routes aan arraylists
        idsList = new ArrayList<>();
        routesList = new ArrayList<>();
        sharesList = new ArrayList<>();
        titlesList = new ArrayList<>();
        subtxtList = new ArrayList<>();
        favorsList = new ArrayList<>();
        tripsList = new ArrayList<>();
        int leeg = R.drawable.leeg;

        // GUI selectie-boxes
        showSelect(lWalker);
        showDeel(lDeel);
        showSort(lSort);

        // Sorting changes myRouteList itself, so later taps and deletes see the same order. Every
        // order compares strings ignoring case, and the descending orders swap the two routes.
        Collections.sort(myRouteList, new Comparator<MyRoute>() {
            @Override
            public int compare(MyRoute route1, MyRoute route2) {
                String item1;
                String item2;
                // 1 sorts by datum ascending, 2 by titel ascending, 3 by titel descending, 4 and 5
                // by distance up and down, and any other value by datum descending.
                switch (sort) {
                    case 1: item1 = route1.datum;
                        item2 = route2.datum;
                        break;
                    case 2: item1 = route1.titel;
                        item2 = route2.titel;
                        break;
                    case 3: item1 = route2.titel;
                        item2 = route1.titel;
                        break;
                    // Distances are zero-padded to a fixed width of 12 characters so that string
                    // order matches number order: 5.5 becomes 00000005.500 and 12 becomes
                    // 00000012.000, and the first sorts before the second.
                    case 4: item1 = String.format("%012.3f", Float.parseFloat(route1.afstand));
                        item2 = String.format("%012.3f", Float.parseFloat(route2.afstand));
                        break;
                    case 5: item1 = String.format("%012.3f", Float.parseFloat(route2.afstand));
                        item2 = String.format("%012.3f", Float.parseFloat(route1.afstand));
                        break;
                    default: item1 = route2.datum;
                        item2 = route1.datum;
                        break;
                }
                return item1.compareToIgnoreCase(item2);
            }
        });

        for (MyRoute route : myRouteList) {
            // filterbox
            boolean filterResult = true;
            // The search is a case-insensitive substring match on the title, and an empty search
            // passes every route.
            if ((searchText.length() != 0) && (!route.titel.toLowerCase().contains(searchText.toLowerCase())))
                filterResult = false;
            // Walker filter: 1 drops routes with wandelen 1 and 2 drops those with wandelen 0;
            // other positive values drop nothing.
            if ((filterResult) && (searchWalker > 0)) {
                if ((searchWalker == 1) && (route.wandelen == 1))
                    filterResult = false;
                if ((searchWalker == 2) && (route.wandelen == 0))
                    filterResult = false;
            }
            // Share filter: 1 keeps routes with delen_vrienden 1, 2 keeps delen_iedereen exactly
            // 1, and 3 keeps delen_iedereen above 1.
            if ((filterResult) && (searchDeel > 0)) {
                if ((searchDeel == 1) && (route.delen_vrienden != 1))
                    filterResult = false;
                if ((searchDeel == 2) && (route.delen_iedereen != 1))
                    filterResult = false;
                if ((searchDeel == 3) && (route.delen_iedereen <= 1))
                    filterResult = false;
            }
            // filter for favorite
            if ((filterResult) && (favorietSelected) && (route.favoriet == 0))
                filterResult = false;
            // icoontje voor fietsen/lopen toevoegen
            if (filterResult) {
                int idFiets = 0;
                // When ALLOW_SAVE_WANDELEN is false, the row gets no walk or bike icon (0).
                if (ALLOW_SAVE_WANDELEN) {
                    if (route.wandelen == 1)
                        idFiets = R.drawable.walkicon;
                    else
                        idFiets = R.drawable.bikeicon;
                }
                // icoon voor delen
                int idDeel = 0;
                // Later checks win: delen_iedereen 1 gives the world icon and above 1 the download
                // icon, and only 0 with delen_vrienden 1 gives the friends icon; any other case
                // gets 0.
                if ((route.delen_iedereen == 0) && (route.delen_vrienden == 1))
                    idDeel = R.drawable.vrienden;
                if (route.delen_iedereen == 1)
                    idDeel = R.drawable.wereld;
                if (route.delen_iedereen > 1)
                    idDeel = R.drawable.download;
                // toevoegen
                idsList.add(route.id);
                routesList.add(idFiets);
                sharesList.add(idDeel);
                titlesList.add(route.titel);
                // The subtitle joins datum, the translated distance word, the distance and km; in
                // Dutch, a distance of 12.5 reads "afstand 12.5 km" after the date.
                subtxtList.add(route.datum + " " + afstandRouteStr + " " + route.afstand + " km");
                // icoon voor favoriet toevoegen
                int idFav = 0;
                if (route.favoriet == 1)
                    idFav = R.drawable.ic_action_favoriteyes;
                favorsList.add(idFav);
                // icoon voor trips toevoegen
                int idTrip = 0;
                if (route.trips == 1)
                    idTrip = R.drawable.ic_action_kalender;
                tripsList.add(idTrip);
            }
        }

        // Element 0 of getPauze is parsed and handed to the adapter as swipePause.
        Integer swipePause = baseParseInt(i.getPauze(this)[0]);

        // routes in de listview weergeven
        adapter = new RoutesList(RoutesActivity.this, idsList, routesList, sharesList, titlesList, subtxtList, favorsList, tripsList, swipePause);
        // lijst aan listview koppelen
        list = findViewById(R.id.list);
        // update listview
        list.setAdapter(adapter);

        // listener voor onclick van een detail  beschikbaar maken
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Finds the tapped row's route in myRouteList by id, remembers the row for onResume,
            // and opens the route screen through the shared launcher so its result reaches the
            // callback in onCreate.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // haal de id op
                if (idsList.get(position) != null) {
                    // vind route in complete lijst
                    for (MyRoute route : myRouteList) {
                        if (route.id == idsList.get(position)) {
                            scrollPosition = position;
                            Intent intent = new Intent(getApplicationContext(), RouteActivity.class);
                            intent.putExtra("myRoute", route);
                            intent.putExtra("modeWandelen", route.wandelen);
                            intent.putExtra("allowOpnemen", 1);
                            intent.putExtra("eigenRoute", 1);
                            activityLauncher.launch(intent);
                        }
                    }
                }
            }
        });

        // listener voor longclick op item beschikbaar maken
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            // The row is stored in currentPosition because the dialog button runs later. The
            // delete uses the labelId field, so the same dialog serves both modes, with the title
            // chosen in schermTeksten.
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                currentPosition = position;
                AlertDialog.Builder builder = new AlertDialog.Builder(RoutesActivity.this);
                builder.setTitle(verwijderenTitelStr);
                builder.setMessage(verwijderenTekstStr);
                builder.setPositiveButton(getJaStr(),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // If the lists have been rebuilt smaller since the long press,
                                    // get throws and a toast is shown instead.
                                    deleteRoute(labelId, idsList.get(currentPosition));
                                }
                                catch(IndexOutOfBoundsException error) {
                                    toastErrorUnknown();
                                }
                            }
                });
                builder.setNegativeButton(getNeeStr(),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                builder.show();
                return true;
            }
        });
    }

    // routes-selecteer filter
    // ========================
    public void gotoSelect(View v) {
        // The tapped view's tag must be a String holding the filter number; the value is kept in
        // the field and the list is re-rendered with it.
        selectRoutes = baseParseInt((String) v.getTag());
        showRoutes(searchText, selectRoutes, deelRoutes, sortRoutes);
    }

    /**
     * Resets all three buttons to gray, then whitens the selected one; any value other than 1 or 2
     * marks button 0.
     */
    private void showSelect(int select) {
        LinearLayout button0 = findViewById(R.id.buttonSelect0);
        LinearLayout button1 = findViewById(R.id.buttonSelect1);
        LinearLayout button2 = findViewById(R.id.buttonSelect2);
        button0.setBackgroundColor(Color.rgb(221, 221, 221));
        button1.setBackgroundColor(Color.rgb(221, 221, 221));
        button2.setBackgroundColor(Color.rgb(221, 221, 221));
        switch (select) {
            case 1: button1.setBackgroundColor(Color.WHITE);
                break;
            case 2: button2.setBackgroundColor(Color.WHITE);
                break;
            default: button0.setBackgroundColor(Color.WHITE);
                break;
        }
    }

    // routes-deel filter
    // ========================
    public void gotoDeel(View v) {
        // Same tag rule as gotoSelect, for the share filter.
        deelRoutes = baseParseInt((String) v.getTag());
        showRoutes(searchText, selectRoutes, deelRoutes, sortRoutes);
    }

    /**
     * Same pattern for the four share buttons; any value outside 1 to 3 marks button 0.
     */
    private void showDeel(int deel) {
        LinearLayout button0 = findViewById(R.id.buttonDeel0);
        LinearLayout button1 = findViewById(R.id.buttonDeel1);
        LinearLayout button2 = findViewById(R.id.buttonDeel2);
        LinearLayout button3 = findViewById(R.id.buttonDeel3);
        button0.setBackgroundColor(Color.rgb(221, 221, 221));
        button1.setBackgroundColor(Color.rgb(221, 221, 221));
        button2.setBackgroundColor(Color.rgb(221, 221, 221));
        button3.setBackgroundColor(Color.rgb(221, 221, 221));
        switch (deel) {
            case 1: button1.setBackgroundColor(Color.WHITE);
                break;
            case 2: button2.setBackgroundColor(Color.WHITE);
                break;
            case 3: button3.setBackgroundColor(Color.WHITE);
                break;
            default: button0.setBackgroundColor(Color.WHITE);
                break;
        }
    }

    // routes-sort filter
    // ========================
    public void gotoSort(View v) {
        // Same tag rule as gotoSelect, for the sort order.
        sortRoutes = baseParseInt((String) v.getTag());
        showRoutes(searchText, selectRoutes, deelRoutes, sortRoutes);
    }

    /**
     * Same pattern for the six sort buttons; any value outside 1 to 5 marks button 0, which
     * matches the comparator's default branch.
     */
    private void showSort(int sort) {
        Button button0 = findViewById(R.id.buttonSort0);
        Button button1 = findViewById(R.id.buttonSort1);
        Button button2 = findViewById(R.id.buttonSort2);
        Button button3 = findViewById(R.id.buttonSort3);
        Button button4 = findViewById(R.id.buttonSort4);
        Button button5 = findViewById(R.id.buttonSort5);
        button0.setBackgroundColor(Color.rgb(221, 221, 221));
        button1.setBackgroundColor(Color.rgb(221, 221, 221));
        button2.setBackgroundColor(Color.rgb(221, 221, 221));
        button3.setBackgroundColor(Color.rgb(221, 221, 221));
        button4.setBackgroundColor(Color.rgb(221, 221, 221));
        button5.setBackgroundColor(Color.rgb(221, 221, 221));
        switch (sort) {
            case 1: button1.setBackgroundColor(Color.WHITE);
                break;
            case 2: button2.setBackgroundColor(Color.WHITE);
                break;
            case 3: button3.setBackgroundColor(Color.WHITE);
                break;
            case 4: button4.setBackgroundColor(Color.WHITE);
                break;
            case 5: button5.setBackgroundColor(Color.WHITE);
                break;
            default: button0.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * languageSetting 1, 2 and 3 run the EN, DE and FR setters, and any other value runs the NL
     * one; an empty title falls back to that language's word for routes.
     */
    private void schermTeksten(String titel) {
        switch (languageSetting) {
            case 1:
                if (titel.length() <= 0)
                    titel = "Routes";
                super.setupScreen(R.layout.routes, titel, true);
                schermTekstenEN();
                break;
            case 2:
                if (titel.length() <= 0)
                    titel = "Routen";
                super.setupScreen(R.layout.routes, titel, true);
                schermTekstenDE();
                break;
            case 3:
                if (titel.length() <= 0)
                    titel = "Itinéraires";
                super.setupScreen(R.layout.routes, titel, true);
                schermTekstenFR();
                break;
            default:
                if (titel.length() <= 0)
                    titel = "Routes";
                super.setupScreen(R.layout.routes, titel, true);
                schermTekstenNL();
        }
    }

    /**
     * Fills the strings used by the menu, the delete dialog and the row subtitles, and labels the
     * fixed views. labelId must already be set, because it picks the delete title.
     */
    private void schermTekstenNL() {
        actionLabelWijzStr = "Label wijzigen";
        actionLabelRouteStr = "Route toevoegen";
        afstandRouteStr = "afstand";
        if (labelId == 0)
            verwijderenTitelStr = "Route verwijderen";
        else
            verwijderenTitelStr = "Route uit label verwijderen";
        verwijderenTekstStr = "Wil je deze route echt verwijderen?";
        geenOmschrijvingStr = "[geen omschrijving]";
        TextView scrollViewTitle = findViewById(R.id.scrollViewTitle);
        scrollViewTitle.setText(getScrollRefresh());
        TextView buttonRoutes = findViewById(R.id.tekstRoutes);
        buttonRoutes.setText("Toevoegen");
        TextView selecteer = findViewById(R.id.txtSelecteer);
        selecteer.setText("Selecteer");
        TextView sorteer = findViewById(R.id.txtSorteer);
        sorteer.setText("Sorteer op");
    }

    /**
     * Same fields and views as schermTekstenNL, with English texts.
     */
    private void schermTekstenEN() {
        actionLabelWijzStr = "Change label";
        actionLabelRouteStr = "Add route";
        afstandRouteStr = "distance";
        if (labelId == 0)
            verwijderenTitelStr = "Delete route";
        else
            verwijderenTitelStr = "Delete route from label";
        verwijderenTekstStr = "Do you really want to delete this route?";
        geenOmschrijvingStr = "[no description]";
        TextView scrollViewTitle = findViewById(R.id.scrollViewTitle);
        scrollViewTitle.setText(getScrollRefresh());
        TextView buttonRoutes = findViewById(R.id.tekstRoutes);
        buttonRoutes.setText("Use");
        TextView selecteer = findViewById(R.id.txtSelecteer);
        selecteer.setText("Select");
        TextView sorteer = findViewById(R.id.txtSorteer);
        sorteer.setText("Sort by");
    }

    /**
     * Same fields and views as schermTekstenNL, with German texts.
     */
    private void schermTekstenDE() {
        actionLabelWijzStr = "Label ändern";
        actionLabelRouteStr = "Route hinzufügen";
        afstandRouteStr = "Distanz";
        if (labelId == 0)
            verwijderenTitelStr = "Route löschen";
        else
            verwijderenTitelStr = "Route von Label löschen";
        verwijderenTekstStr = "Möchten Sie diese Route wirklich löschen?";
        geenOmschrijvingStr = "[keine Umschreibung]";
        TextView scrollViewTitle = findViewById(R.id.scrollViewTitle);
        scrollViewTitle.setText(getScrollRefresh());
        TextView buttonRoutes = findViewById(R.id.tekstRoutes);
        buttonRoutes.setText("Anwenden");
        TextView selecteer = findViewById(R.id.txtSelecteer);
        selecteer.setText("Selektieren");
        TextView sorteer = findViewById(R.id.txtSorteer);
        sorteer.setText("Sortieren nach");
    }

    /**
     * Same fields and views as schermTekstenNL, with French texts.
     */
    private void schermTekstenFR() {
        actionLabelWijzStr = "Modifier label";
        actionLabelRouteStr = "Ajouter itinéraire";
        afstandRouteStr = "distance";
        if (labelId == 0)
            verwijderenTitelStr = "Effacer cet itinéraire";
        else
            verwijderenTitelStr = "Effacer cet itinéraire du label";
        verwijderenTekstStr = "Voulez-vous vraiment effacer cet itinéraire?";
        geenOmschrijvingStr = "[pas de description]";
        TextView scrollViewTitle = findViewById(R.id.scrollViewTitle);
        scrollViewTitle.setText(getScrollRefresh());
        TextView buttonRoutes = findViewById(R.id.tekstRoutes);
        buttonRoutes.setText("Utiliser");
        TextView selecteer = findViewById(R.id.txtSelecteer);
        selecteer.setText("Sélectionner");
        TextView sorteer = findViewById(R.id.txtSorteer);
        sorteer.setText("Trier par");
    }
}
