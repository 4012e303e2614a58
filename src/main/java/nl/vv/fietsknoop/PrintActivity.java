/*
 * Shows a route's points as a list and, when started with selectStart set to 1, lets the user tap
 * a row to make that point the route's new start on the server. onCreate reads the points from the
 * pointsJson extra, then from the lijstData extra, and otherwise fetches them with readLijst. A
 * successful read ends in parseJsonData, which fills parallel arrays and passes them to printList
 * to build a PrintList adapter. Network calls run on a one-off background thread and post their
 * result back to the main thread. saveData reports RESULT_OK only after setStartpunt has
 * succeeded, and both Up and Back call it before finishing.
 */
package nl.vv.fietsknoop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrintActivity extends BaseActivity {

    /**
     * Reassigned in printList each time an adapter is set.
     */
    ListView list;
    int routeId;
    /**
     * Prompt and confirmation texts in the current language; schermTeksten must fill them before
     * onCreate shows the prompt.
     */
    String kiesStartpuntStr, nieuwStartpuntStr;

    /**
     * Parallel per-point arrays built by parseJsonData: index x in every array describes the same
     * point, in server order.
     */
    Integer[] imgList, preList, kptList;
    String[] wptList, dst1List, dst2List, tot1List, tot2List, adresList;
    /**
     * Server point numbers; the click handler sends puntList[position] to setStartpunt.
     */
    Integer[] puntList;

    private Integer modeWandelen = 0;

    /**
     * pointsJson is a JSON object with a "points" array, and lijstData is a bare JSON array of the
     * same point objects; either may be absent.
     */
    String pointsJson = null;
    String lijstData = null;

    /**
     * 1 when the caller asked to pick a start point; this enables row clicks and the prompt.
     */
    int selectStart = 0;
    /**
     * Set once setStartpunt gets ok 1; saveData returns a result only when it is true.
     */
    boolean selectChanged = false;

    Integer richting = 0;

    /**
     * Up in the action bar acts like Back: it reports a changed start point, then closes. Returns
     * true for every item, so no item is passed on to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            saveData();
            finish();
        }
        return true;
    }

    @SuppressLint("PrivateResource")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.print);

        Intent intentFk = getIntent();
        routeId = intentFk.getIntExtra("routeId", 0);
        pointsJson = intentFk.getStringExtra("pointsJson");
        lijstData = intentFk.getStringExtra("lijstData");

        selectStart = intentFk.getIntExtra("selectStart", 0);
        modeWandelen = intentFk.getIntExtra("modeWandelen", 0);

        // Must run before the selectStart check below, which shows kiesStartpuntStr and would
        // otherwise get null.
        schermTeksten();

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Log.e("MVV PrintActivity", "handleOnBackPressed");
                saveData();
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);

        // Without a start point to pick, rows get a transparent selector, so taps show no
        // highlight.
        if (selectStart == 0)
            ((ListView) findViewById(R.id.list)).setSelector(android.R.color.transparent);
        else
            alertMessage(kiesStartpuntStr);

        // Source order is pointsJson, then lijstData, then the server. A pointsJson that fails to
        // parse falls back to the server, while a bad lijstData only shows an error.
        if ((pointsJson != null) && (pointsJson.length() > 0)) {
            try {
                Log.i("MVV PRINT", "points");
                JSONObject pointsObject = new JSONObject(pointsJson);
                JSONArray pointsArray = pointsObject.getJSONArray("points");
                parseJsonData(pointsArray);
            } catch (JSONException je) {
                Log.e("MVV PRINT", "error");
                readLijst(routeId);
            }
        } else if ((lijstData != null) && (lijstData.length() > 0)) {
            try {
                Log.e("MVV PRINT", "lijst");
                JSONArray pointsArray = new JSONArray(lijstData);
                parseJsonData(pointsArray);
            } catch (JSONException je) {
                toastErrorUnknown();
            }
        } else {
            Log.e("MVV PRINT", "server");
            readLijst(routeId);
        }
    }

    /**
     * Sets RESULT_OK with the FK_ACTIVITY_PRINT marker only after a start point was changed;
     * otherwise the caller gets the activity's default result, RESULT_CANCELED.
     */
    private void saveData() {
        if (selectChanged) {
            Intent intentFk = new Intent();
            intentFk.putExtra("fkActivity", FK_ACTIVITY_PRINT);
            setResult(RESULT_OK, intentFk);
        }
    }

    /**
     * Fetches the list for id on a single background thread and posts the outcome to the main
     * looper, because parseJsonData builds views. The guard checks the routeId field, so when
     * routeId is 0 nothing is fetched or shown. Calling shutdown() right after execute lets the
     * queued task run to the end and then frees the thread.
     */
    private void readLijst(int id) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            if (this.routeId != 0) {
                String url = baseGetUrl("lijst", "") + "&routeId=" + id;

                JSONArray finalJson = new JSONParser().getJSONFromUrl(url);

                handler.post(() -> {
                    if (finalJson == null)
                        toastNoServer();
                    else
                        parseJsonData(finalJson);
                });
            }
        });
        executor.shutdown();
    }

    /**
     * Turns each JSON point into one slot of the parallel arrays, picks its icon, adds " km" to
     * the distances and appends the height to the address, then shows the list through
     * printList(0). A missing required key in any point throws, so the loop stops with an error
     * toast and no list. An empty array shows the no-data toast but carries on, and printList then
     * returns early because imgList is empty.
     */
    private void parseJsonData(JSONArray pointsArray) {

        final Knooppunten knoop = new Knooppunten();

        if (pointsArray == null){
            toastNoServer();
            return;
        }
        if (pointsArray.length() == 0){
            toastNoData();
        }
        imgList = new Integer[pointsArray.length()];
        puntList = new Integer[pointsArray.length()];
        preList = new Integer[pointsArray.length()];
        kptList = new Integer[pointsArray.length()];
        wptList = new String[pointsArray.length()];
        dst1List = new String[pointsArray.length()];
        dst2List = new String[pointsArray.length()];
        tot1List = new String[pointsArray.length()];
        tot2List = new String[pointsArray.length()];
        adresList = new String[pointsArray.length()];

        try {
            for (int x = 0; x < pointsArray.length(); x++) {

                JSONObject jsonPoint = pointsArray.getJSONObject(x);

                int punt = jsonPoint.getInt("punt");
                String wpt = "";
                int knoop1 = jsonPoint.getInt("knooppunt");
                if (jsonPoint.has("knooppunt2"))
                    wpt = jsonPoint.getString("knooppunt2");

                String dst1 = jsonPoint.getString("afstand");
                String dst2 = jsonPoint.getString("afstand2");
                String tot1 = jsonPoint.getString("totaal");
                String tot2 = jsonPoint.getString("totaal2");
                String addr = jsonPoint.getString("adres");
                String hoogte = jsonPoint.getString("hoogte");
                int prefix = jsonPoint.getInt("prefix");

                // "-9999" and "-" give no height text. Any other value is wrapped with a unit, and
                // a "+" is added when baseParseInt returns 0 or more: "12" becomes " (+12m)" if it
                // parses as 12, and "-5" becomes " (-5m)".
                if ((hoogte.equals("-9999")) || (hoogte.equals("-")))
                    hoogte = "";
                else
                    hoogte = " (" + ((baseParseInt(hoogte) >= 0) ? "+" : "") + hoogte + "m)";

                // knoop1 from 0 to 999 is used directly as an index into knoop.nrw (prefix 1) or
                // knoop.img, unless modeWandelen is 1; then prefix -1 picks vtnul and any other
                // prefix picks wpnul. -100 picks a plus icon, -101 picks its own icon, and every
                // other value falls back to wpnul or knoop.img[0]. For example, knoop1 42 with
                // prefix 0 and modeWandelen 0 gives knoop.img[42].
                if ((knoop1 >= 0) && (knoop1 <= 999)) {
                    if (modeWandelen == 1)
                        imgList[x] = (prefix == -1) ? (R.drawable.vtnul) : (R.drawable.wpnul);
                    else
                        imgList[x] = (prefix == 1) ? (knoop.nrw[knoop1]) : (knoop.img[knoop1]);
                } else
                    if (knoop1 == -100) {
                        if (modeWandelen == 1)
                            imgList[x] = (R.drawable.wpplus);
                        else
                            imgList[x] = (prefix == 1) ? R.drawable.rdplus: R.drawable.kpplus;
                    } else
                        if (knoop1 == -101)
                            imgList[x] = R.drawable.kp_101_80;
                        else
                            imgList[x] = (modeWandelen == 1) ? (R.drawable.wpnul) : (knoop.img[0]);

                puntList[x] = punt;
                preList[x] = prefix;
                kptList[x] = knoop1;
                wptList[x] = wpt;
                // Display strings are stored ready-made; dst2List is read only by the reversed
                // branch of printList.
                dst1List[x] = dst1 + " km";
                dst2List[x] = dst2 + " km";
                tot1List[x] = tot1 + " km";
                tot2List[x] = tot2 + " km";
                adresList[x] = addr + hoogte;

                Log.d("MVV print", "" + punt + " - " + knoop1);
            }
            printList(0);
        } catch (JSONException je) {
            toastErrorUnknown();
        }
     }

    /**
     * Builds the PrintList adapter. With sorteer 0 the server order is kept, and dst1, tot1 and
     * tot2 fill the distance, total and to-go columns. Returns without touching the ListView when
     * there are no points.
     */
    private void printList(int sorteer) {

        if (imgList == null || imgList.length == 0)
            return;

        PrintList adapter;
        if (sorteer == 0) {  // niet gedraaid
            adapter = new PrintList(PrintActivity.this, modeWandelen, imgList,
                    preList, kptList, wptList, dst1List, tot1List, tot2List, adresList);
        } else {
            // The reversed branch copies each array back to front; with 3 points, i = 2, 1, 0
            // fills j = 0, 1, 2. The columns change too: distance comes from dst2List, total from
            // tot2List and to-go from tot1List.
            Integer[] reverse1 = new Integer[imgList.length];
            Integer[] reverse2 = new Integer[imgList.length];
            Integer[] reverse3 = new Integer[imgList.length];
            String[] reverse4 = new String[imgList.length];
            String[] reverse5 = new String[imgList.length];
            String[] reverse6 = new String[imgList.length];
            String[] reverse7 = new String[imgList.length];
            String[] reverse8 = new String[imgList.length];

            for (int i = imgList.length - 1, j = 0; i >= 0; i--, j++) {
                reverse1[j] = imgList[i];
                reverse2[j] = preList[i];
                reverse3[j] = kptList[i];
                reverse4[j] = wptList[i];
                reverse5[j] = dst2List[i];
                reverse6[j] = tot2List[i];
                reverse7[j] = tot1List[i];
                reverse8[j] = adresList[i];
            }
            adapter = new PrintList(PrintActivity.this, modeWandelen, reverse1,
                    reverse2, reverse3, reverse4, reverse5, reverse6, reverse7, reverse8);
        }
        list = findViewById(R.id.list);
        list.setAdapter(adapter);
        // Clicks are wired only in pick mode. Nothing is sent for position 0 (the first row), or
        // when routeId is 0 or less.
        if (selectStart == 1)
            list.setOnItemClickListener((parent, view, position, id) -> {
                try {
                    if ((routeId > 0) && (position > 0)) {
                        setStartpunt(routeId, puntList[position]);
                    }
                } catch (Exception ex) {
                    toastErrorUnknown();
                }
            });
    }

    /**
     * Posts the new start point pos for route id with an empty body, off the main thread. Only a
     * response whose "ok" parses to 1 counts: it marks the change and sets the result before
     * alertMessageFinish shows the confirmation. A null response, any other ok value or a missing
     * "ok" key shows an error toast.
     */
    private void setStartpunt(int id, int pos) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            String url = baseGetUrl("startpunt", "") + "&routeId=" + id + "&delen=" + pos;

            JSONObject finalJson = new JSONParser().getJSONObjectFromUrlPost(url, "");

            handler.post(() -> {
                if (finalJson == null)
                    toastNoServer();
                else
                    try {
                        int ok = baseParseInt(finalJson.getString("ok"));
                        if (ok == 1) {
                            selectChanged = true;
                            saveData();
                            alertMessageFinish(nieuwStartpuntStr);
                        } else
                            toastErrorUnknown();
                    } catch (JSONException ex) {
                        toastErrorUnknown();
                    }
            });
        });
        executor.shutdown();
    }

    /**
     * Picks the title and texts from languageSetting: 1 English, 2 German, 3 French, any other
     * value Dutch. Each branch sets both prompt strings and the four column headers.
     */
    private void schermTeksten() {
        switch (languageSetting) {
            case 1:
                super.setupScreen(R.layout.print, "Nodes", true);
                schermTekstenEN();
                break;
            case 2:
                super.setupScreen(R.layout.print, "Knotenpunkte", true);
                schermTekstenDE();
                break;
            case 3:
                super.setupScreen(R.layout.print,"Points-noeds", true);
                schermTekstenFR();
                break;
            default:
                super.setupScreen(R.layout.print, "Knooppunten", true);
                schermTekstenNL();
                break;
        }
    }

    private void schermTekstenNL() {
        kiesStartpuntStr = "Klik op het knooppunt waar je wilt starten.";
        nieuwStartpuntStr = "Nieuw startpunt ingesteld.";

        ((TextView) findViewById(R.id.txt1)).setText("Punt");
        ((TextView) findViewById(R.id.txt2)).setText("Afstand");
        ((TextView) findViewById(R.id.txt3)).setText("Totaal");
        ((TextView) findViewById(R.id.txt4)).setText("Te gaan");
    }

    private void schermTekstenEN() {
        kiesStartpuntStr = "Click on the bike node where you want to start.";
        nieuwStartpuntStr = "New starting point set.";

        ((TextView) findViewById(R.id.txt1)).setText("Node");
        ((TextView) findViewById(R.id.txt2)).setText("Distance");
        ((TextView) findViewById(R.id.txt3)).setText("Total");
        ((TextView) findViewById(R.id.txt4)).setText("To go");
    }

    private void schermTekstenDE() {
        kiesStartpuntStr = "Klicken Sie auf den Knotenpunkt, an dem Sie starten möchten.";
        nieuwStartpuntStr = "Neuer Startpunkt festgelegt.";

        ((TextView) findViewById(R.id.txt1)).setText("Punkt");
        ((TextView) findViewById(R.id.txt2)).setText("Distanz");
        ((TextView) findViewById(R.id.txt3)).setText("Gesamt");
        ((TextView) findViewById(R.id.txt4)).setText("Zu gehen");
    }

    private void schermTekstenFR() {
        kiesStartpuntStr = "Cliquez sur le point noeud où vous voulez commencer.";
        nieuwStartpuntStr = "Nouveau point de départ définir.";

        ((TextView) findViewById(R.id.txt1)).setText("Point");
        ((TextView) findViewById(R.id.txt2)).setText("Distance");
        ((TextView) findViewById(R.id.txt3)).setText("Total");
        ((TextView) findViewById(R.id.txt4)).setText("Á aller");
    }

}
