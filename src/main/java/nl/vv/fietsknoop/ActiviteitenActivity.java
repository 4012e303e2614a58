/*
 * Shows a filterable, sortable list of activities (routes), filled first from a locally stored
 * JSON file and then from a server fetch that also overwrites that file. Data flows from JSON into
 * myRouteList via parseActiviteiten, and showActiviteiten then sorts that list in place, filters
 * it and rebuilds nine parallel row lists plus a fresh adapter. The filter fields, the favourite
 * toggle and the last search text persist between redraws, so every trigger (menu, filter buttons,
 * search, resume, reload) redraws with the same settings. Tapping a row opens RouteActivity
 * through activityLauncher, whose result can trigger a reload. A long press deletes the activity
 * on the server and then removes its row locally.
 */
package nl.vv.fietsknoop;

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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActiviteitenActivity extends BaseActivity {

    /**
     * Registered in onCreate before any launch; used both for the map screen and for row taps, so
     * one result callback handles reloads and toasts for both.
     */
    ActivityResultLauncher<Intent> activityLauncher;

    ListView list;
    ActiviteitenList adapter;

    /**
     * searchTekstStr starts empty so the first redraw matches every route; showActiviteiten
     * overwrites it on each call. The other three strings are filled per language by schermTeksten
     * and read by the row subtitle and the delete dialog.
     */
    String searchTekstStr = "", verwijderenTitelStr, verwijderenTekstStr, afstandRouteStr;
    LinearLayout searchBar;
    SearchView searchView;
    SwipeRefreshLayout swipeView;

    Menu myMenu;
    /**
     * Position of the last tapped row, restored by onResume so the list returns to where the user
     * left it.
     */
    Integer scrollPosition = 0;
    int currentPosition;

    /**
     * These lists run in parallel: index i in each describes the same visible row. They are
     * rebuilt together in showActiviteiten and trimmed together in deleteActiviteit, so their
     * lengths must stay equal.
     */
    ArrayList<Integer> idsList = new ArrayList<>();
    ArrayList<Integer> imagesList = new ArrayList<>();
    ArrayList<Integer> sharesList = new ArrayList<>();
    ArrayList<String> titlesList = new ArrayList<>();
    ArrayList<String> subtxtList = new ArrayList<>();
    ArrayList<String> textsList = new ArrayList<>();
    ArrayList<Integer> favorsList = new ArrayList<>();
    ArrayList<Integer> tripsList = new ArrayList<>();
    /**
     * myRouteList holds every parsed route and is re-sorted in place on each redraw; mySelectList
     * holds only the routes that passed the filters, in row order, so a row position maps straight
     * to its route.
     */
    ArrayList<MyRoute> myRouteList = new ArrayList<>();
    ArrayList<MyRoute> mySelectList = new ArrayList<>();

    // Filter- en sorteerinstellingen
    Boolean favorietSelected = false;
    /**
     * selectRoutes 1 drops walking routes and 2 drops non-walking ones; deelRoutes 1–3 filter on
     * sharing; sortRoutes 1–5 pick a sort and any other value sorts by id descending. A value of 0
     * means no filter.
     */
    int selectRoutes = 0, deelRoutes = 0, sortRoutes = 0;

    // *************************************** MENU *****************************************

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so onOptionsItemSelected can swap the favourite icon later; it stays null until the
        // menu has been created.
        myMenu = menu;
        getMenuInflater().inflate(R.menu.activiteiten_actions, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Interface app = new Interface();
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_help:
                // Entry 8 of the manual text array for the current language is the help shown for
                // this screen.
                alertHelp(app.getHandleidingTekst(languageSetting)[8]);
                break;
            case R.id.action_filter:
                RelativeLayout filterView = findViewById(R.id.filterView);
                // The filter panel is only shown or hidden here; the list itself does not change.
                filterView.setVisibility(filterView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                break;
            case R.id.action_favoriet:
                // Flipping the flag and redrawing with the other current settings leaves only
                // routes whose favoriet is not 0 while the flag is on.
                favorietSelected = !favorietSelected;
                MenuItem favorietItem = myMenu.findItem(R.id.action_favoriet);
                if (favorietSelected)
                    favorietItem.setIcon(R.drawable.ic_action_favoriteyes);
                else
                    favorietItem.setIcon(R.drawable.ic_action_favoritenot);
                showActiviteiten(searchTekstStr, selectRoutes, deelRoutes, sortRoutes);
                break;
            case R.id.action_kaart:
                // Launched through activityLauncher rather than startActivity so the map screen's
                // result can trigger a reload or a toast.
                Intent intent = new Intent(this.getApplicationContext(), ActiviteitenMapActivity.class);
                activityLauncher.launch(intent);
                break;
        }
        return true;
    }

    // *************************************** CREATE ACTIVITITEITEN PAGE *****************************************

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activiteiten);
        // Must follow setContentView because it looks up views; it also sets the strings that
        // showActiviteiten and the delete dialog read later.
        schermTeksten();

        // Maak object
        Interface app = new Interface();
        JSONArray finalJson;

        // Activity parameters
        String toastMessageBlue = getIntent().getStringExtra("toastMessageBlue");
        if (toastMessageBlue != null  &&  !toastMessageBlue.isEmpty())
            toastMessageBlue(toastMessageBlue);

        // Swipe-to-refresh-listener
        this.swipeView = this.findViewById(R.id.swipe_container);
        // Pull-to-refresh stays off until the scroll listener reports that the first row is
        // visible.
        swipeView.setEnabled(false);
        swipeView.setProgressBackgroundColorSchemeColor(Color.parseColor("#00AA00"));
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Haal alle activiteiten op van de server en verwerk de gegevens
                searchView.onActionViewCollapsed();
                // The search is cleared before reloading so the fresh list is not hidden by an old
                // query.
                searchView.setQuery("", false);
                searchView.clearFocus();
                swipeView.setRefreshing(true);
                readActiviteiten();
            }
        });

        // Swipe-to-refresh alleen bovenaan de lijst
        ListView listView = findViewById(R.id.list);
        listView.setOnScrollListener(new ListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Only when row 0 is the first visible row does a downward pull refresh; anywhere
                // else the gesture just scrolls the list.
                if (firstVisibleItem == 0) {
                    swipeView.setEnabled(true);
                } else {
                    swipeView.setEnabled(false);
                }
            }
        });

        // Register Launchers
        activityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The reload check and the two toasts are independent: a result can reload,
                    // show a toast, both or neither, and a result without data does nothing.
                    Intent resultData = result.getData();
                    // Handling the result
                    if (resultData != null) {
                        // The list is reloaded only when the returned activity reports
                        // FK_ACTIVITY_ROUTE or FK_ACTIVITY_BEWAAR. Both toasts are shown only for
                        // non-empty messages.
                        int fkActivity = resultData.getIntExtra("fkActivity", 0);
                        if (fkActivity == FK_ACTIVITY_ROUTE  ||  fkActivity == FK_ACTIVITY_BEWAAR)
                            readActiviteiten();
                    }
                    // Both getStringExtra checks guard against a missing extra and against an
                    // empty message.
                    if (resultData != null  &&
                        resultData.getStringExtra("toastMessageBlue") != null  &&  resultData.getStringExtra("toastMessageBlue").length() > 0) {
                        toastMessageBlue(resultData.getStringExtra("toastMessageBlue"));
                    }
                    if (resultData != null  &&
                        resultData.getStringExtra("toastMessageRed") != null  &&  resultData.getStringExtra("toastMessageRed").length() > 0) {
                        toastMessageRed(resultData.getStringExtra("toastMessageRed"));
                    }
                }
        );

        // Find search tekstveld
        searchBar = findViewById(R.id.contentSearchBar);
        searchView = findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // Each text change re-filters the already loaded myRouteList without a server
                // call; returning false leaves the default SearchView handling in place.
                showActiviteiten(s, selectRoutes, deelRoutes, sortRoutes);
                return false;
            }
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }
        });

        // Haal gegevens uit Json-bestand en verwerk
        finalJson = app.getJsonStorage(this, "activiteiten.fietsknoop");
        if (finalJson != null  &&  finalJson.length() > 0)
            parseActiviteiten(finalJson);

        // Haal alle activiteiten op van de server en verwerk de gegevens
        readActiviteiten();
    }

    @Override
    protected void onResume() {
        // Populate ListView
        showActiviteiten(searchTekstStr, selectRoutes, deelRoutes, sortRoutes);
        // showActiviteiten runs first because it assigns list, which would otherwise still be null
        // on the first resume.
        list.setSelection(scrollPosition);
        super.onResume();
    }

    // ************************************ SPECIFIC FUNCTIES ****************************************

    private void parseActiviteiten(JSONArray finalJson) {

        // A null array means no answer at all, so the list is left untouched; an empty array only
        // shows a toast and still redraws, which yields an empty list.
        if (finalJson == null) {
            toastNoServer();
            return;
        }
        if (finalJson.length() == 0)
            toastNoData();

        try {
            // A new list replaces the old one so a reload does not add duplicates. If a
            // JSONException stops the loop, the routes parsed before the failure stay in the list
            // and are still shown.
            myRouteList = new ArrayList<>();
            JSONObject jObj;
            MyRoute myRoute;
            int length = finalJson.length();
            for (int i = 0; i < length; i++) {
                // Parse JSON-array
                jObj = finalJson.getJSONObject(i);
                myRoute = new MyRoute();
                myRoute.id          = jObj.getInt("id");
                // activiteitId is read from the same "id" key as id; deleteActiviteit sends
                // activiteitId to the server and uses id for the local lookups.
                myRoute.activiteitId    = jObj.getInt("id");
                myRoute.favoriet    = jObj.getInt("favoriet");
                myRoute.trips       = jObj.getInt("trips");
                myRoute.titel       = jObj.getString("titel");
                myRoute.tekst       = jObj.getString("tekst");
                myRoute.image       = jObj.getString("image");
                myRoute.wandelen    = jObj.getInt("wandelen");
                myRoute.delen_iedereen = jObj.getInt("delen");
                myRoute.afstand     = jObj.getString("afstand");
                myRoute.datum       = jObj.getString("datum");
                myRoute.fietsknoper = jObj.getString("fietsknoper");
                myRouteList.add(myRoute);
            }
        } catch (JSONException e) {
            toastErrorUnknown();
        }
        showActiviteiten(searchTekstStr, selectRoutes, deelRoutes, sortRoutes);
    }

    private void showActiviteiten(String searchTekst, int selectRoutes, int deelRoutes, int sortRoutes) {

        // New lists each time mean the new adapter gets its own lists; deleteActiviteit later
        // changes these same instances and then notifies that adapter.
        idsList = new ArrayList<>();
        imagesList = new ArrayList<>();
        sharesList = new ArrayList<>();
        titlesList = new ArrayList<>();
        subtxtList = new ArrayList<>();
        textsList = new ArrayList<>();
        favorsList = new ArrayList<>();
        tripsList = new ArrayList<>();
        mySelectList = new ArrayList<>();
        // Stored so later redraws from filter buttons, the favourite toggle and onResume keep the
        // current search.
        searchTekstStr = searchTekst;

        int shareIcon, imageIcon, favorIcon, tripIcon;
        String titels = "";
        String subtxt;
        boolean overrule;

        String searchText = searchTekst.toLowerCase();
        // Only updates the highlight of the filter and sort buttons; the actual filtering happens
        // in the loop below.
        showSelect(selectRoutes);
        showDeel(deelRoutes);
        showSort(sortRoutes);

        // Sorteer de arraylist volgens de gekozen sortering
        Collections.sort(myRouteList, new Comparator<MyRoute>() {
            @Override
            public int compare(MyRoute o1, MyRoute o2) {
                String key1;
                String key2;

                switch (sortRoutes) {
                    case 1:
                        key1 = String.format("%012d", o1.id);
                        key2 = String.format("%012d", o2.id);
                        break;
                    case 2:
                        key1 = o1.titel;
                        key2 = o2.titel;
                        break;
                    case 3:
                        key1 = o2.titel;
                        key2 = o1.titel;
                        break;
                    case 4:
                        key1 = String.format("%012.3f", Float.parseFloat(o1.afstand));
                        key2 = String.format("%012.3f", Float.parseFloat(o2.afstand));
                        break;
                    case 5:
                        key1 = String.format("%012.3f", Float.parseFloat(o2.afstand));
                        key2 = String.format("%012.3f", Float.parseFloat(o1.afstand));
                        break;
                    default:
                        key1 = String.format("%012d", o2.id);
                        key2 = String.format("%012d", o1.id);
                        break;
                }
                // Ignoring case makes titles that differ only in capitals sort together.
                return key1.compareToIgnoreCase(key2);
            }
        });

        // A route is kept while overrule stays true. The checks run in this order: favourite,
        // walking or cycling, sharing, then search text; each check only runs if the earlier ones
        // passed.
        for (MyRoute route : myRouteList) {
            overrule = true;
            if (favorietSelected  &&  route.favoriet == 0)
                overrule = false;
            if (overrule  &&  selectRoutes > 0) {
                if (selectRoutes == 1  &&  route.wandelen == 1)
                    overrule = false;
                if (selectRoutes == 2  &&  route.wandelen == 0)
                    overrule = false;
            }
            if (overrule  &&  deelRoutes > 0) {
                // Deel 1 keeps only routes with delen_iedereen == -2 (friends), and deel 2 only those
                // with delen_iedereen == -1. Deel 3 keeps routes with delen_iedereen of 1 or more.
                if (deelRoutes == 1  &&  route.delen_iedereen != -2)
                    overrule = false;
                if (deelRoutes == 2  &&  route.delen_iedereen != -1)
                    overrule = false;
                if (deelRoutes == 3  &&  route.delen_iedereen < 1)
                    overrule = false;
            }
            // Matches a lowercase substring in either the title or the text, so "Brug" finds a
            // route whose text contains "brug".
            if (overrule  &&  searchText.length() > 0) {
                titels = route.titel;
                if (!(titels.toLowerCase().contains(searchText)  ||  route.tekst.toLowerCase().contains(searchText)))
                    overrule = false;
            }
            if (overrule) {
                // The share icon stays 0 for delen_iedereen 0 or 1; only -2, -1 and values above 1
                // get an icon. Deel filter 3 still keeps routes with value 1, so those show no
                // share icon.
                imageIcon = 0;
                if (route.wandelen == 1)
                    imageIcon = R.drawable.walkicon;
                else
                    imageIcon = R.drawable.bikeicon;
                shareIcon = 0;
                if (route.delen_iedereen == -2)
                    shareIcon = R.drawable.vrienden;
                if (route.delen_iedereen == -1)
                    shareIcon = R.drawable.wereld;
                if (route.delen_iedereen > 1)
                    shareIcon = R.drawable.download;

                idsList.add(route.id);
                imagesList.add(imageIcon);
                sharesList.add(shareIcon);
                titlesList.add(route.titel);
                // The subtitle reads date, the localized distance label, the afstand string and
                // "km", separated by spaces.
                subtxt = route.datum + " " + afstandRouteStr + " " + route.afstand + " km";
                subtxtList.add(subtxt);
                textsList.add(route.tekst);
                favorIcon = 0;
                if (route.favoriet == 1)
                    favorIcon = R.drawable.ic_action_favoriteyes;
                favorsList.add(favorIcon);
                tripIcon = 0;
                if (route.trips == 1)
                    tripIcon = R.drawable.ic_action_kalender;
                tripsList.add(tripIcon);

                mySelectList.add(route);
            }
        }

        // Also triggers when routes exist but none pass the filters or the search.
        if (idsList.isEmpty())
            toastNoData();

        Interface app = new Interface();
        String[] settingsStr = app.getPauze(this);
        // Entry 8 of the getPauze settings is parsed and handed to the adapter with the row lists.
        Integer pauze = baseParseInt(settingsStr[8]);

        // Build adapter
        adapter = new ActiviteitenList(this, idsList, imagesList, sharesList, titlesList, subtxtList, textsList, favorsList, tripsList, mySelectList, pauze);

        // Find ListView to populate
        list = findViewById(R.id.list);
        // A new adapter is set on every redraw, so the listeners below are also attached again
        // each time.
        list.setAdapter(adapter);

        // Handle ListView touch events
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes mySelectList because that list was built in the same order
                // as the visible rows.
                MyRoute myRouteSelect = mySelectList.get(position);
                if (myRouteSelect != null) {
                    Intent intent;
                    scrollPosition = position;
                    intent = new Intent(getApplicationContext(), RouteActivity.class);
                    intent.putExtra("myRoute", myRouteSelect);
                    intent.putExtra("noOptions", 1);
                    intent.putExtra("modeWandelen", myRouteSelect.wandelen);
                    intent.putExtra("allowOpnemen", 1);
                    intent.putExtra("eigenRoute", 2);
                    // shareActiviteit is 1 only for routes with delen_iedereen == -1 and 0 for
                    // every other sharing value.
                    intent.putExtra("shareActiviteit", myRouteSelect.delen_iedereen != -1 ? 0 : 1);
                    activityLauncher.launch(intent);
                }
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                currentPosition    = position;
                AlertDialog.Builder builder = new AlertDialog.Builder(ActiviteitenActivity.this);
                builder.setTitle(verwijderenTitelStr);
                builder.setMessage(verwijderenTekstStr);
                builder.setPositiveButton(getJaStr(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The id is looked up from the row at confirm time, and every route in
                        // myRouteList with that id gets its own delete request.
                        if (idsList.get(position) != null) {
                            for (MyRoute route : myRouteList) {
                                if (route.id == idsList.get(position)) {
                                    deleteActiviteit(route.id, route.activiteitId);
                                }
                            }
                        }
                    }
                });
                builder.setNegativeButton(getNeeStr(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
                return true;
            }
        });
    }

    private void readActiviteiten() {

        // A single-thread executor is made per call; shutdown right after submitting lets the one
        // task finish and then lets the thread end.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        JSONParser jParser = new JSONParser();

        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Stel URL met de parameters samen
                String url = baseGetUrl("activiteiten", "");
                // The network call runs off the main thread, and the result is posted to the main
                // looper because the views may only be changed there.
                final JSONArray finalJson = jParser.getJSONFromUrl(url);
                // Go to UI thread
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Once the reading is stopped
                        swipeView.setRefreshing(false);
                        // Ophalen mislukt
                        if (finalJson == null) {
                            toastNoServer();
                            return;
                        }
                        // Sla de activiteiten lokaal op en verwerk de gegevens
                        Interface app = new Interface();
                        // Saved before parsing so the next onCreate can show this answer straight
                        // from the file.
                        app.setJsonStorage(ActiviteitenActivity.this, "activiteiten.fietsknoop", finalJson);
                        parseActiviteiten(finalJson);
                    }
                });
            }
        });
        executor.shutdown();
     }

    private void deleteActiviteit(int id, int activiteitId) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        JSONParser jParser = new JSONParser();

        executor.execute(new Runnable() {
            @Override
            public void run() {
                // With id 0 no request is sent and the user sees no feedback.
                if (id != 0) {
                    // Stel URL met de parameters samen
                    String url = baseGetUrl("activiteit-verwijderen", "") + "&routeId=" + activiteitId;
                    final JSONArray finalJson = jParser.getJSONFromUrl(url);
                    // Go to UI thread
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Verwijderen mislukt
                            if (finalJson == null) {
                                toastNoServer();
                                return;
                            }
                            // All nine row lists lose the deleted id's row together, so the rows
                            // stay aligned. myRouteList is then searched by id, because its order
                            // need not match the filtered row order.
                            try {
                                // If the id is no longer a visible row, indexOf gives -1 and the
                                // first remove throws; the catch logs it, and myRouteList is then
                                // also left unchanged.
                                int pos = idsList.indexOf(id);
                                idsList.remove(pos);
                                imagesList.remove(pos);
                                sharesList.remove(pos);
                                titlesList.remove(pos);
                                subtxtList.remove(pos);
                                textsList.remove(pos);
                                favorsList.remove(pos);
                                tripsList.remove(pos);
                                mySelectList.remove(pos);
                                adapter.notifyDataSetChanged();
                                MyRoute myRemove = null;
                                // The last route with a matching id is the one removed, so a
                                // duplicated id loses only one entry.
                                for (MyRoute activiteit : myRouteList) {
                                    if (activiteit.id == id)
                                        myRemove = activiteit;
                                }
                                if (myRemove != null)
                                    myRouteList.remove(myRemove);
                            } catch (IndexOutOfBoundsException e) {
                                Log.e("DELETE RECORD", "Index out of bounds");
                            }

                        }
                    });
                }
            }
        });
        executor.shutdown();
    }

    public void gotoSelect(View myView) {
        // The tapped view's tag carries the choice as a number string; it is stored in the field
        // first so later redraws keep it.
        String myKey = (String) myView.getTag();
        selectRoutes = baseParseInt(myKey);
        showActiviteiten(searchTekstStr, baseParseInt(myKey), deelRoutes, sortRoutes);
    }

    private void showSelect(int sel) {
        LinearLayout bWandelen_0 = findViewById(R.id.buttonSelect0);
        LinearLayout bWandelen_1 = findViewById(R.id.buttonSelect1);
        LinearLayout bWandelen_2 = findViewById(R.id.buttonSelect2);
        // All buttons are reset to grey and then one is set to white. Any value other than 1 or 2
        // highlights button 0, which matches the loop, where such a value removes nothing.
        bWandelen_0.setBackgroundColor(0xFFDDDDDD);
        bWandelen_1.setBackgroundColor(0xFFDDDDDD);
        bWandelen_2.setBackgroundColor(0xFFDDDDDD);
        switch (sel) {
            case 1:
                bWandelen_1.setBackgroundColor(0xFFFFFFFF);
                break;
            case 2:
                bWandelen_2.setBackgroundColor(0xFFFFFFFF);
                break;
            default:
                bWandelen_0.setBackgroundColor(0xFFFFFFFF);
                break;
        }
    }

    public void gotoDeel(View myView) {
        String myKey = (String) myView.getTag();
        // Same pattern as gotoSelect, for the sharing filter.
        deelRoutes = baseParseInt(myKey);
        showActiviteiten(searchTekstStr, selectRoutes, baseParseInt(myKey), sortRoutes);
    }

    private void showDeel(int del) {
        LinearLayout bFollow_0 = findViewById(R.id.buttonDeel0);
        LinearLayout bFollow_1 = findViewById(R.id.buttonDeel1);
        LinearLayout bFollow_2 = findViewById(R.id.buttonDeel2);
        LinearLayout bFollow_3 = findViewById(R.id.buttonDeel3);
        bFollow_0.setBackgroundColor(0xFFDDDDDD);
        bFollow_1.setBackgroundColor(0xFFDDDDDD);
        bFollow_2.setBackgroundColor(0xFFDDDDDD);
        bFollow_3.setBackgroundColor(0xFFDDDDDD);
        // Values other than 1–3 highlight button 0, matching the loop, which applies no sharing
        // filter for them.
        switch (del) {
            case 1:
                bFollow_1.setBackgroundColor(0xFFFFFFFF);
                break;
            case 2:
                bFollow_2.setBackgroundColor(0xFFFFFFFF);
                break;
            case 3:
                bFollow_3.setBackgroundColor(0xFFFFFFFF);
                break;
            default:
                bFollow_0.setBackgroundColor(0xFFFFFFFF);
                break;
        }
    }

    public void gotoSort(View myView) {
        String myKey = (String) myView.getTag();
        // Same pattern as gotoSelect, for the sort order.
        sortRoutes = baseParseInt(myKey);
        showActiviteiten(searchTekstStr, selectRoutes, deelRoutes, baseParseInt(myKey));
    }

    private void showSort(int sort) {
        Button sort_0 = findViewById(R.id.buttonSort0);
        Button sort_1 = findViewById(R.id.buttonSort1);
        Button sort_2 = findViewById(R.id.buttonSort2);
        Button sort_3 = findViewById(R.id.buttonSort3);
        Button sort_4 = findViewById(R.id.buttonSort4);
        Button sort_5 = findViewById(R.id.buttonSort5);
        sort_0.setBackgroundColor(0xFFDDDDDD);
        sort_1.setBackgroundColor(0xFFDDDDDD);
        sort_2.setBackgroundColor(0xFFDDDDDD);
        sort_3.setBackgroundColor(0xFFDDDDDD);
        sort_4.setBackgroundColor(0xFFDDDDDD);
        sort_5.setBackgroundColor(0xFFDDDDDD);
        // Any value other than 1–5 highlights button 0, matching the comparator's default of id
        // descending.
        switch (sort) {
            case 1:
                sort_1.setBackgroundColor(0xFFFFFFFF);
                break;
            case 2:
                sort_2.setBackgroundColor(0xFFFFFFFF);
                break;
            case 3:
                sort_3.setBackgroundColor(0xFFFFFFFF);
                break;
            case 4:
                sort_4.setBackgroundColor(0xFFFFFFFF);
                break;
            case 5:
                sort_5.setBackgroundColor(0xFFFFFFFF);
                break;
            default:
                sort_0.setBackgroundColor(0xFFFFFFFF);
                break;
        }
    }

    // ********************************************* SCHERMTEKSTEN ********************************************

    private void schermTeksten() {
        // languageSetting 1, 2 and 3 select English, German and French; every other value falls
        // back to Dutch. Each branch sets the screen title and then the matching text strings.
        switch (languageSetting) {
            case 1: // English
                super.setupScreen(R.layout.activiteiten, "Activities", true);
                schermTekstenEN();
                break;
            case 2: // German
                super.setupScreen(R.layout.activiteiten, "Aktivitäten", true);
                schermTekstenDE();
                break;
            case 3: // French
                super.setupScreen(R.layout.activiteiten, "Activités", true);
                schermTekstenFR();
                break;
            default: // Dutch
                super.setupScreen(R.layout.activiteiten, "Activiteiten", true);
                schermTekstenNL();
        }
        TextView screenTextView;
        screenTextView = findViewById(R.id.scrollViewTitle);
        // The heading above the list gets the text from getScrollRefresh in every language.
        screenTextView.setText(getScrollRefresh());
    }

    private void schermTekstenNL() {
        // These Dutch strings feed the row subtitle and the delete confirmation dialog; each
        // schermTeksten variant sets the same fields and labels.
        afstandRouteStr = "afstand";
        verwijderenTitelStr = "Activiteit verwijderen";
        verwijderenTekstStr = "Wil je deze activiteit echt verwijderen?";
        TextView screenTextView = findViewById(R.id.txtSelecteer);
        screenTextView.setText("Selecteer");
        screenTextView = findViewById(R.id.txtSorteer);
        screenTextView.setText("Sorteer op");
    }

    private void schermTekstenEN() {
        afstandRouteStr = "distance";
        verwijderenTitelStr = "Delete activity";
        verwijderenTekstStr = "Do you really want to delete this activity?";
        TextView screenTextView = findViewById(R.id.txtSelecteer);
        screenTextView.setText("Select");
        screenTextView = findViewById(R.id.txtSorteer);
        screenTextView.setText("Sort by");
    }

    private void schermTekstenDE() {
        afstandRouteStr = "Distanz";
        verwijderenTitelStr = "Aktivität löschen";
        verwijderenTekstStr = "Möchten Sie diese Aktivität wirklich löschen?";
        TextView screenTextView = findViewById(R.id.txtSelecteer);
        screenTextView.setText("Selektieren");
        screenTextView = findViewById(R.id.txtSorteer);
        screenTextView.setText("Sortieren nach");
    }

    private void schermTekstenFR() {
        afstandRouteStr = "distance";
        verwijderenTitelStr = "Effacer cette activité";
        verwijderenTekstStr = "Voulez-vous vraiment effacer cette activité?";
        TextView screenTextView = findViewById(R.id.txtSelecteer);
        screenTextView.setText("Sélectionner");
        screenTextView = findViewById(R.id.txtSorteer);
        screenTextView.setText("Trier par");
    }
}
