/*
 * Shows a list of publicly shared routes fetched from a server, filtered by criteria passed in the
 * starting Intent. onCreate sets the localized screen texts, copies the filter extras into fields,
 * then calls readRoutes. readRoutes builds a query URL and fetches a JSON array on a single
 * background thread, then posts the result back to the main thread. There parseRoutes turns each
 * JSON object into a MyRoute plus three parallel display lists for SharesList. Tapping a row opens
 * RouteActivity with that row's MyRoute.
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

public class SharesActivity extends BaseActivity {

    Integer currentPosition;
    String  dialogTitelStr;
    String  dialogTekstStr;
    /**
     * Label placed in each row's subtitle; it is set by one of the schermTeksten variants during
     * onCreate, before any rows are built.
     */
    String  afstandRouteStr;

    SharesList adapter;
    ListView   list;

    /**
     * Filter values read from the Intent extras in onCreate, each 0 when the extra is absent, and
     * appended as-is to the query URL.
     */
    Integer soortId = 0, provincieId = 0, omgevingId = 0, ookvoorId = 0, afstandId = 0, waarderingId = 0;
    Integer fietsknooproutes = 0, lusroutes = 0;
    /**
     * Replaced in onCreate by the zoekTekst extra, which getStringExtra returns as null when the
     * Intent has none.
     */
    String  zoekTekst        = "";

    /**
     * Parallel lists: index i of each describes the same route, so they are filled together;
     * parseRoutes replaces all four on each call.
     */
    ArrayList<Integer> imagesList   = new ArrayList<>();
    ArrayList<String>  titlesList   = new ArrayList<>();
    ArrayList<String>  subtxtList   = new ArrayList<>();
    ArrayList<MyRoute> myRouteList  = new ArrayList<>();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.shares);
        // Runs before readRoutes so afstandRouteStr is set before any subtitle is built.
        schermTeksten();

        Intent intent = getIntent();
        soortId = intent.getIntExtra("soortId", 0);
        provincieId = intent.getIntExtra("provincieId", 0);
        omgevingId = intent.getIntExtra("omgevingId", 0);
        ookvoorId = intent.getIntExtra("ookvoorId", 0);
        afstandId = intent.getIntExtra("afstandId", 0);
        waarderingId = intent.getIntExtra("waarderingId", 0);
        fietsknooproutes = intent.getIntExtra("fietsknooproutes", 0);
        lusroutes = intent.getIntExtra("lusroutes", 0);
        zoekTekst = intent.getStringExtra("zoekTekst");

        readRoutes();
    }

    /**
     * Runs on the main thread. A null array only shows the no-server message and leaves the list
     * untouched; an empty array shows the no-routes message but still installs an adapter over
     * empty lists.
     */
    private void parseRoutes(JSONArray userRoutes) {
        MyRoute                 myRoute;

        if (userRoutes == null) {
            toastNoServer();
            return;
        }
        if (userRoutes.length() == 0)
            toastNoRoutes();

        // Fresh lists each call, so a new adapter never shares backing lists with an earlier one.
        // Every key uses a strict getter, so one missing or mistyped field throws and ends the
        // loop; routes parsed before it are still shown.
        try {
            imagesList = new ArrayList<>();
            titlesList = new ArrayList<>();
            subtxtList = new ArrayList<>();
            myRouteList = new ArrayList<>();

            for (int i = 0, size = userRoutes.length(); i < size; i++) {
                JSONObject explrObj    = userRoutes.getJSONObject(i);
                myRoute = new MyRoute();
                myRoute.id = explrObj.getInt("route_id");
                myRoute.wandelen = explrObj.getInt("wandelen");
                myRoute.titel = explrObj.getString("title");
                myRoute.image = explrObj.getString("image");
                myRoute.audio = explrObj.getString("audio");
                myRoute.pfoto = explrObj.getString("pfoto");
                myRoute.tekst = explrObj.getString("tekst");
                myRoute.popups = explrObj.getString("popups");
                myRoute.delen_iedereen = explrObj.getInt("share");
                myRoute.delen_vrienden = explrObj.getInt("delen_vrienden");
                myRoute.provincie_id = explrObj.getInt("provincieId");
                myRoute.omgeving_id = explrObj.getInt("omgevingId");
                myRoute.ookvoor_id = explrObj.getInt("ookvoorId");
                myRoute.afstand = explrObj.getString("distance");
                myRoute.lusroute = explrObj.getInt("lusroute");
                myRoute.waardering_id = explrObj.getInt("waarderingId");
                myRoute.fietsknoper = explrObj.getString("username");
                myRoute.datum = explrObj.getString("date_time");
                myRoute.url_titel = explrObj.getString("url_title");
                // Not read from the JSON; it stays empty for routes built here.
                myRoute.route_points = "";
                myRouteList.add(myRoute);

                // wandelen 1 selects the walking icon, any other value the bike icon.
                imagesList.add(myRoute.wandelen == 1 ? R.drawable.walkicon : R.drawable.bikeicon);
                titlesList.add(myRoute.titel);
                // For afstand "12.5" with English texts, the middle of the subtitle reads
                // "distance 12.5 km", between the date_time text and the username.
                subtxtList.add(myRoute.datum + " " + afstandRouteStr + " " + myRoute.afstand + " km " + myRoute.fietsknoper);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Built after the try so partial results from a failed parse are still displayed.
        adapter = new SharesList(SharesActivity.this, imagesList, titlesList, subtxtList);
        list = findViewById(R.id.list);
        list.setAdapter(adapter);

        // The clicked position indexes myRouteList directly, relying on it staying aligned with
        // the adapter's lists. The whole MyRoute travels as an extra, which requires it to be
        // Serializable or Parcelable.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                if (myRouteList.get(position) != null) {
                    Intent myIntent = new Intent(getApplicationContext(), RouteActivity.class);
                    MyRoute myRoute = myRouteList.get(position);
                    myIntent.putExtra("myRoute", myRoute);
                    myIntent.putExtra("modeWandelen", myRoute.wandelen);
                    myIntent.putExtra("isPublicRoute", 1);
                    startActivity(myIntent);
                }
            }
        });
    }

    private void readRoutes () {
        // A single-thread executor per call; shutdown below lets the submitted task finish but
        // accepts no new ones.
        ExecutorService es = Executors.newSingleThreadExecutor();
        Handler         uiThread = new Handler(Looper.getMainLooper());

        es.execute(new Runnable() {

            @Override
            public void run() {
                new Interface();
                // The sharesAll URL gets the eight filter values and the search text appended as
                // query parameters.
                String    firstUrl       = baseGetUrl("sharesAll", "");
                String    extraStuff     = "&soortId=" + soortId +
                        "&provincieId=" + provincieId +
                        "&omgevingId=" + omgevingId +
                        "&ookvoorId=" + ookvoorId +
                        "&afstandId=" + afstandId +
                        "&waarderingId=" + waarderingId +
                        "&fietsknooproutes=" + fietsknooproutes +
                        "&lusroutes=" + lusroutes +
                        "&zoekTekst=" + zoekTekst;
                final String    finalUrl       = firstUrl + extraStuff;
                JSONParser    parser_user_routes = new JSONParser();
                final JSONArray finalJson        = parser_user_routes.getJSONFromUrl(finalUrl);

                // Toasts and adapter changes must happen on the main thread, so the result is
                // posted through a main-looper Handler. Because null is handled here,
                // parseRoutes's own null branch is not reached from this path.
                uiThread.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalJson == null)
                            toastNoServer();
                        else
                            parseRoutes(finalJson);
                    }
                });
            }
        });
        es.shutdown();
    }

    // languageSetting: 1 = English, 2 = German, 3 = French, otherwise Dutch
    private void schermTeksten() {
        // Every branch reuses R.layout.shares with the back flag true, changing only the title and
        // the string set.
        switch (SharesActivity.languageSetting) {
            case 1:
                super.setupScreen(R.layout.shares, "Routes", true);
                schermTekstenEN();
                break;
            case 2:
                super.setupScreen(R.layout.shares, "Routen", true);
                schermTekstenDE();
                break;
            case 3:
                super.setupScreen(R.layout.shares, "Itinéraires", true);
                schermTekstenFR();
                break;
            default:
                super.setupScreen(R.layout.shares, "Routes", true);
                schermTekstenNL();
                break;
        }
    }

    /**
     * Dutch strings; afstandRouteStr ends up in each row subtitle.
     */
    private void schermTekstenNL() {
        dialogTitelStr = "Fietsknoop";
        dialogTekstStr = "Lees gegevens...";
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

    /**
     * French reuses the English word for the distance label.
     */
    private void schermTekstenFR() {
        dialogTitelStr = "Fietsknoop";
        dialogTekstStr = "Lecture des données...";
        afstandRouteStr = "distance";
    }
}
