/*
 * Shows a list of routes fetched from the server, filtered by the ids and search text that the
 * launching Intent carries. onCreate sets the screen texts, copies the extras into fields and
 * calls readRoutes. readRoutes downloads a JSON array on one background thread and posts it to the
 * main thread. There parseRoutes rebuilds four parallel lists, binds three of them to a SharesList
 * adapter and, when a row is tapped, opens RouteActivity with the route at the same index. The
 * lists share positions with the ListView rows, so they must always be filled together and in the
 * same order.
 */
package nl.vv.fietsknoop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GpxlijstActivity extends BaseActivity {

    String dialogTitelStr;
    String dialogTekstStr;
    /**
     * Localized label placed in every row subtitle, so schermTeksten must have set it before
     * parseRoutes builds the rows.
     */
    String afstandRouteStr;
    ListView list;
    SharesList adapter;
    Integer currentPosition;

    Integer soortId, provincieId, omgevingId, afstandId;
    String zoekTekst;

    /**
     * Parallel lists: index i in each one, and in myRouteList, describes the same route and the
     * same ListView row.
     */
    ArrayList<Integer> imagesList;
    ArrayList<String> titlesList, subtxtList;
    ArrayList<MyRoute> myRouteList;
    /**
     * Copied from the Intent and forwarded unchanged to RouteActivity under two extra keys.
     */
    int isPublicRoute;

    public GpxlijstActivity() {
        // Defaults only; onCreate overwrites every filter from the Intent extras.
        soortId = provincieId = omgevingId = afstandId = 0;
        zoekTekst = "";

        imagesList = new ArrayList<Integer>();
        titlesList = new ArrayList<String>();
        subtxtList = new ArrayList<String>();
        myRouteList = new ArrayList<MyRoute>();
        isPublicRoute = 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only Home finishes the screen, but every item is reported as handled by returning true.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gpxlijst);

        // Runs before readRoutes so that afstandRouteStr is set before any subtitle is built.
        schermTeksten();

        Intent iNewIntent = getIntent();
        // A missing int extra falls back to 0, the same value the constructor uses.
        soortId = iNewIntent.getIntExtra("soortId", 0);
        provincieId = iNewIntent.getIntExtra("provincieId", 0);
        omgevingId = iNewIntent.getIntExtra("omgevingId", 0);
        afstandId = iNewIntent.getIntExtra("afstandId", 0);
        // When GpxroutesActivity starts this screen, the text is Base64 that is already
        // URL-encoded, so readRoutes appends it to the query unchanged.
        zoekTekst = iNewIntent.getStringExtra("zoekTekst");
        isPublicRoute = iNewIntent.getIntExtra("isPublicRoute", 0);

        readRoutes();
    }

    /**
     * Fresh lists are created on each call, so earlier results are discarded. An empty array still
     * shows a toast, then installs an empty adapter.
     */
    private void parseRoutes(JSONArray jsonArray) {
        if (jsonArray == null) {
            toastNoServer();
            return;
        }

        if (jsonArray.length() == 0) {
            toastNoRoutes();
        }

        // If a JSONException stops the loop at index 3, routes 0 to 2 stay in the lists and are
        // still shown by the adapter below.
        try {
            imagesList = new ArrayList<Integer>();
            titlesList = new ArrayList<String>();
            subtxtList = new ArrayList<String>();
            myRouteList = new ArrayList<MyRoute>();

            int JSON_ARRAY_COUNT = jsonArray.length();
            for (int i = 0; i < JSON_ARRAY_COUNT; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                    MyRoute myRoute = new MyRoute();
                    myRoute.id = jsonObject.getInt("id");
                    myRoute.activiteitId = jsonObject.getInt("id");
                    myRoute.wandelen = jsonObject.getInt("wandelen");
                    myRoute.titel = jsonObject.getString("titel");
                    myRoute.tekst = jsonObject.getString("tekst");
                    myRoute.image = jsonObject.getString("image");
                    myRoute.provincie_id = jsonObject.getInt("provincie");
                    myRoute.omgeving_id = jsonObject.getInt("omgeving");
                    myRoute.afstand = jsonObject.getString("afstand");
                    myRoute.fietsknoper = jsonObject.getString("fietsknoper");
                    myRoute.pfoto = jsonObject.getString("pfoto");
                    myRoute.datum = jsonObject.getString("datum");
                    myRouteList.add(myRoute);

                    // Only wandelen == 1 gets the walking icon; any other value gets the bike
                    // icon.
                    imagesList.add(myRoute.wandelen == 1 ? R.drawable.walkicon : R.drawable.bikeicon);
                    titlesList.add(myRoute.titel);
                    // Example in English with afstand "42": datum D and fietsknoper F give "D
                    // distance 42 km F".
                    subtxtList.add(myRoute.datum + " " + afstandRouteStr + " " + myRoute.afstand + " km " + myRoute.fietsknoper);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Built even for an empty or partly parsed result, which replaces whatever the list showed
        // before.
        adapter = new SharesList(this, imagesList, titlesList, subtxtList);

        list = (ListView) findViewById(R.id.list);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                // The listener reads myRouteList at tap time; the row position indexes it directly
                // because the lists were filled in row order.
                if (myRouteList.get(position) != null) {
                    Intent intent = new Intent(getApplicationContext(), RouteActivity.class);

                    MyRoute myRoute = myRouteList.get(position);
                    intent.putExtra("myRoute", myRoute);
                    intent.putExtra("noOptions", 1);

                    intent.putExtra("addActiviteit", 1);

                    intent.putExtra("modeWandelen", myRoute.wandelen);

                    intent.putExtra("shareActiviteit", isPublicRoute);
                    intent.putExtra("isPublicRoute", isPublicRoute);

                    startActivity(intent);

                }
            }
        });
    }

    /**
     * Each call creates its own single-thread executor. Calling shutdown right after submitting
     * lets the queued download finish before the thread ends.
     */
    private void readRoutes() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Bound to the main looper, so parseRoutes and the toasts run on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new Runnable() {
            @Override
            public void run() {
                Interface aInterface = new Interface();

                String getUrl = baseGetUrl("gpxlijst", "");
                // Filter values are appended as they stand, so zoekTekst must already be URL-safe.
                getUrl += "&soortId=" + soortId + "&provincieId=" + provincieId + "&omgevingId=" + omgevingId + "&afstandId=" + afstandId + "&zoekTekst=" + zoekTekst ;

                final JSONParser jsonParser = new JSONParser();
                // Blocking network call, kept off the main thread by the executor; a null result
                // is handled as "no server" below.
                final JSONArray finalJson = jsonParser.getJSONFromUrl(getUrl);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalJson==null) {
                            toastNoServer();
                            return;
                        }

                        parseRoutes(finalJson);
                    }
                });
            }
        });
        executor.shutdown();

    }

    private void schermTeksten() {
        // languageSetting 3 is French, 2 German, 1 English, and any other value falls back to
        // Dutch. Each case sets the title and then the matching strings.
        switch (languageSetting) {
            case 3:
                super.setupScreen(R.layout.gpxlijst, "Itinéraires GPX", true);
                schermTekstenFR();
                break;
            case 2:
                super.setupScreen(R.layout.gpxlijst, "GPX-Routen", true);
                schermTekstenDE();
                break;
            case 1:
                super.setupScreen(R.layout.gpxlijst, "GPX routes", true);
                schermTekstenEN();
                break;
            default:
                super.setupScreen(R.layout.gpxlijst, "GPX routes", true);
                schermTekstenNL();
                break;
        }

    }

    private void schermTekstenNL() {
        dialogTitelStr = "Fietsknoop";
        dialogTekstStr = "Lees gegevens...";

        // Used in the subtitle between the date and the distance value.
        afstandRouteStr = "afstand";
    }

    private void schermTekstenEN() {
        dialogTitelStr = "Fietsknoop";
        dialogTekstStr = "Read data...";

        afstandRouteStr = "distance";
    }

    private void schermTekstenDE() {
        dialogTitelStr = "Fietsknoop";
        dialogTekstStr = "Daten werden eingelesen...";

        afstandRouteStr = "Distanz";
    }

    private void schermTekstenFR() {
        dialogTitelStr = "Fietsknoop";
        dialogTekstStr = "Lecture des données...";

        afstandRouteStr = "distance";
    }
}
