/*
 * Hosts a route planner that runs as a web page inside a WebView. loadScreen builds the planner
 * URL from stored defaults, location and screen settings, and loads it. The menu and button
 * handlers drive the page through evaluateJavascript. The page's JSON replies come back in
 * callbacks, get parsed, and are passed as extras to RouteActivity, PrintActivity or
 * BewaarActivity. Before saving, a background request asks the server whether saving is allowed;
 * the save screen then opens through activityLauncher, whose result is shown as a toast. The flags
 * firstWebError, pluspuntenSet and alleRoutesToggle are shared state that loadScreen resets on
 * every load.
 */
package nl.vv.fietsknoop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.view.menu.MenuBuilder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlannerActivity extends BaseActivity {

    /**
     * Registered in onCreate, because a result launcher must be registered before the activity
     * starts; gotoSave later uses it through checkBewaar to open BewaarActivity.
     */
    ActivityResultLauncher<Intent> activityLauncher;
    /**
     * Stays null until onCreateOptionsMenu runs, so the handlers that swap the plus items check
     * for null first.
     */
    Menu actionbarMenu = null;
    /**
     * Read from the starting intent, with 0 when the extra is missing; 1 means hiking. It goes
     * into the planner URL, the save check and every activity started from here.
     */
    private Integer modeWandelen = 0;
    /**
     * Is true from each loadScreen until the first page finish or main-frame error. While it is
     * true, the reload menu item does nothing.
     */
    boolean firstWebError = true;
    /**
     * Records the last page action started from here, either "print" or "nieuw".
     */
    String jsMode = "";
    /**
     * Cleared by every loadScreen. It decides whether the plus item shows the points or hides
     * them.
     */
    boolean pluspuntenSet = false;
    /**
     * Holds only 0 or 1. Each press of the all-routes item flips it, and loadScreen resets it to
     * 0.
     */
    int alleRoutesToggle = 0;

    /**
     * Filled with text in the chosen language by one of the schermTeksten variants during
     * onCreate.
     */
    String actionListStr, actionAlleStr, actionLaadStr, planRouteStr, alertNietopslaanStr, alertNietopslaan2Str, zoekPlaceholder;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        actionbarMenu = menu; // save it for later
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.planner_actions, menu);
        // Makes icons visible for items in the overflow menu. The cast is guarded because the menu
        // is not always a MenuBuilder.
        if (menu instanceof MenuBuilder) ((MenuBuilder)menu).setOptionalIconsVisible(true);
        // Titles come from the language strings, which are set in onCreate before the menu is
        // built.
        menu.findItem(R.id.action_print).setTitle(actionListStr);
        menu.findItem(R.id.action_alle).setTitle(actionAlleStr);
        menu.findItem(R.id.action_laad).setTitle(actionLaadStr);

        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Every branch compares the id on its own. Only the plus branches return early; all other
     * cases fall through to return true.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        if (id == R.id.action_help) {
            Intent intentMain = new Intent(getApplicationContext(), HelpActivity.class);
            startActivity(intentMain);
        }
        if (id == R.id.action_route) {
            // The page replies with an object that holds at least lusroute and punten. If either
            // key is missing, a JSONException is thrown and the no-data toast is shown.
            webView.evaluateJavascript("getRouteLijstPuntenTrack()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    try {
                        value = unescapeJson(value);   // unescape the JSON string returned by the WebView
                        JSONObject objecten = new JSONObject(value);

                        MyRoute myRoute = new MyRoute();
                        // The whole JSON text is kept as the route points, while punten is also
                        // sent on its own as a separate extra.
                        myRoute.route_points = value;
                        myRoute.lusroute = objecten.getInt("lusroute");
                        myRoute.wandelen = modeWandelen;

                        Intent intentInfo = new Intent(getApplicationContext(), RouteActivity.class);
                        intentInfo.putExtra("myRoute", myRoute);
                        intentInfo.putExtra("routePunten", objecten.getString("punten") );
                        intentInfo.putExtra("noOptions", 1);
                        intentInfo.putExtra("noInfo", 1);
                        intentInfo.putExtra("modeWandelen", modeWandelen);
                        intentInfo.putExtra("allowOpnemen", 1);
                        startActivity(intentInfo);
                    } catch (JSONException e) {
                        toastNoData();
                    }
                }
            });
        }
        if (id == R.id.action_print) {
            jsMode = "print";
            webView.evaluateJavascript("getRouteLijst()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    try {
                        value = unescapeJson(value);   // unescape the JSON string returned by the WebView
                        JSONArray objecten = new JSONArray(value);
                        // Fewer than two entries means no route has been planned yet. For example,
                        // a single chosen node shows the plan-first hint.
                        if (objecten.length() < 2) {
                            toastMessageBlue(planRouteStr);
                            return;
                        }

                        Intent intentMain = new Intent(getApplicationContext(), PrintActivity.class);
                        intentMain.putExtra("lijstData", objecten.toString());
                        intentMain.putExtra("modeWandelen", modeWandelen);
                        startActivity(intentMain);
                    } catch (JSONException e) {
                        toastNoData();
                    }
                }
            });
        }
        if (id == R.id.action_plus) {
            // Plus points need the ad-free registration. The first press shows them and swaps this
            // item for action_plusvol. Once pluspuntenSet is true, a press only says they are placed.
            if(!getRegistrationReclamevrij()) toastNoPlus();
            else
            if(pluspuntenSet) {
                gotoPlusHide(null);
            }else{
                pluspuntenSet = true;
                gotoPlusShow(null);
                if( actionbarMenu != null) {
                    MenuItem itemA = actionbarMenu.findItem(R.id.action_plus);
                    MenuItem itemB = actionbarMenu.findItem(R.id.action_plusvol);
                    itemA.setVisible(false);
                    itemB.setVisible(true);
                }
            }
            return true;
        }
        if (id == R.id.action_plusvol) {
            gotoPlusHide(null);
            return true;
        }
        if (id == R.id.action_alle) {
            // Showing all routes needs the ad-free registration.
            if (!getRegistrationReclamevrij()) {
                toastNoPlus();
            }
            else{
                if(webView!=null){
                    alleRoutesToggle = 1 - alleRoutesToggle;  // toggle between 0 and 1
                    // Passes the new toggle value, for example refreshVisited(1,1) after the first
                    // press and refreshVisited(0,1) after the second. The page's return value is
                    // ignored.
                    webView.evaluateJavascript("refreshVisited("+alleRoutesToggle+",1)", null);

                }
            }
        }
        if (id == R.id.action_laad) {
            // Once the previous load has finished or failed, the map reloads. loadScreen clears
            // pluspuntenSet, so the menu goes back to showing action_plus.
            if (!firstWebError) {
                loadScreen();
                if (actionbarMenu != null) {
                    MenuItem itemA = actionbarMenu.findItem(R.id.action_plus);
                    MenuItem itemB = actionbarMenu.findItem(R.id.action_plusvol);
                    itemA.setVisible(true);
                    itemB.setVisible(false);
                    }
            }
        }
        return true;
    }


    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.planner);
        modeWandelen = getIntent().getIntExtra("modeWandelen",0);
        // Must run before onCreateOptionsMenu, which reads the titles it sets.
        schermTeksten();

        // Activity result launcher, used for popup BewaarActivity
        activityLauncher = registerForActivityResult( new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // data is null when BewaarActivity finishes without a result intent. Each
                    // toast shows only for a non-empty extra, so both may appear.
                    Intent data = result.getData();
                    if( data != null && data.getStringExtra("toastMessageBlue") != null && data.getStringExtra("toastMessageBlue").length() > 0)
                        toastMessageBlue(data.getStringExtra("toastMessageBlue"));
                    if( data != null && data.getStringExtra("toastMessageRed") != null && data.getStringExtra("toastMessageRed").length() > 0)
                        toastMessageRed(data.getStringExtra("toastMessageRed"));
                }
        );

        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);

        // Compatibility mode lets the page load some insecure subresources inside a secure page.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // Grants the page's location request without asking the user, and retains the
                // grant for that origin.
                callback.invoke(origin, true, true);
            }
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // The alert must be confirmed, otherwise the page's script stays blocked. Messages
                // of one character or less are dismissed without a toast.
                result.confirm();  // dismiss the JS alert
                if (message.length() > 1)
                    toastMessageBlue(message);
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading( WebView view, WebResourceRequest request) {
                // The URL is handed to handleWebviewUrl; when that returns true, the WebView does
                // not load the URL itself.
                return handleWebviewUrl(request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only the first main-frame error replaces the page with the no-contact message. The
                // flag is then cleared, so later errors, including any from the replacement page,
                // leave it alone. Errors after a successful load are ignored too, because
                // onPageFinished also clears the flag.
                if(!request.isForMainFrame()) return;
                if(firstWebError){
                    // The message page shows the no-contact text followed by the error code and
                    // description, for example "... -2 net::ERR_NAME_NOT_RESOLVED".
                    String message = webviewNoServerContact() + "<br/><br/>" +error.getErrorCode()+ " " +error.getDescription();
                    webView.loadData(message, "text/html", null);
                }
                firstWebError=false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Clearing the flag here makes later main-frame errors leave the loaded page in
                // place.
                firstWebError=false;
            }
        });

        loadScreen();
    }


    /**
     * Rebuilds the planner from scratch. It resets the toggles, sets firstWebError, loads the URL,
     * then calls gotoPanes2 and, for ad-free users, gotoPlusInit.
     */
    public void loadScreen(){
        Interface scitf = new Interface();
        alleRoutesToggle = 0;
        String soort = scitf.getDefaults(this);
        String loc[] = scitf.getLocation(this);
        String scherm[] = scitf.getScherm(this);
        // The screen settings come as a string array: index 0 is the large bar, 8 the outer margin
        // and 7 the plus-edit option.
        int grotebalk = baseParseInt(scherm[0]);
        int margebuiten= baseParseInt(scherm[8]);
        int editPlus = baseParseInt(scherm[7]);

        String lat = "";
        String lon = "";
        // An empty loc[0] means there is no stored location, so the current position is used.
        // Otherwise loc[1] and loc[2] give the latitude and longitude.
        if(loc[0].isEmpty()) {
            String pos[] = scitf.getPosition(this);
            lat = pos[0];
            lon = pos[1];
        }else
            { lat = loc[1]; lon=loc[2];}
        String weblink = baseGetUrl( "planner", "");
        // Appends query parameters to the base URL, for example
        // "&wandelen=0&grotebalk=1&afstandenbalk=0&editPlus=0&lat=52.1&lon=5.1&soort=...".
        weblink = weblink + "&wandelen="+modeWandelen+"&grotebalk="+grotebalk+"&afstandenbalk="+margebuiten+"&editPlus="+editPlus
                + "&lat="+lat+"&lon="+lon+"&soort="+soort;
        // Set before loadUrl so that a failure of this load replaces the page with the no-contact
        // message.
        firstWebError = true;
        webView.loadUrl(weblink);
        gotoPanes2(null);
        pluspuntenSet = false;
        if(getRegistrationReclamevrij())
            gotoPlusInit();
   }



    public void gotoCenter(View view){
        baseGotoCenter(this,webView,false);
    }

    public void gotoLocatie(View view){
        baseGotoLocatie(this,webView);
    }


    public void gotoSave(View view){
        // Hiking routes can only be saved with a registration, which means a non-zero
        // baseRegistrationId.
        if(modeWandelen.intValue()==1 && baseRegistrationId.intValue()==0 ){
            toastMessageBlue(alertNietopslaanStr);
        }else {
            webView.evaluateJavascript("getRoutePunten()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String routePunten) {
                    // The raw reply is split on commas, and fewer than two pieces counts as fewer
                    // than two route points.
                    String[] punten = routePunten.split(",");
                    if( punten.length < 2 )
                        toastMessageBlue(planRouteStr);
                    else
                        checkBewaar(unescapeJson(routePunten));
                }
            });
        }
    }

    public void gotoNew(View view){
            jsMode = "nieuw";
            webView.evaluateJavascript("nieuweRoute()", null);
    }

    private void checkBewaar(String punten) {
        // The server check runs on a single background thread, and its result is posted back to
        // the main thread, where toasts and activity launches are made. shutdown lets that thread
        // end once the one task is done.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            public void run() {
                // checkOnly=1 asks the server only whether saving is allowed, without saving the
                // route.
                String checkLink = baseGetUrl("bewaar", "") + "&wandelen=" + modeWandelen + "&checkOnly=1";

                JSONObject finalJson = ((new JSONParser()).getJSONObjectFromUrlPost(checkLink, ""));

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jObject = finalJson;
                        // A null result means no usable reply came from the server.
                        if (jObject == null) {
                            toastNoServer();
                        } else {
                            int ok = 0;
                            String mess = "";
                            try {
                                ok = jObject.getInt("ok");
                                mess = finalJson.getString("mess");
                            } catch (JSONException e) {
                                toastErrorUnknown();
                            }
                            // A refusal with a message shows that message in red. Otherwise
                            // BewaarActivity opens with an empty MyRoute and the route points, and
                            // its result comes back through activityLauncher.
                            if (ok == 0 && !mess.isEmpty())
                                toastMessageRed(mess);
                            else {
                                Intent intent = new Intent(getApplicationContext(), BewaarActivity.class);
                                MyRoute myRoute = new MyRoute();
                                intent.putExtra("myRoute", myRoute);
                                intent.putExtra("modeWandelen", modeWandelen);
                                intent.putExtra("routePunten", punten);
                                activityLauncher.launch(intent);  // launch activity and await the result
                            }
                        }
                    }
                });
            }
        });
        executor.shutdown();
    }


    private void schermTeksten() {
        // The header text depends on both the walking mode and the language.
        String headerStr = (new Interface()).getFietsenOfWandelen(modeWandelen, languageSetting);
        super.setupScreen(R.layout.planner, headerStr, true);

        // Language index 0 to 3 selects Dutch, English, German or French; any other value falls
        // back to Dutch.
        switch( languageSetting ) {
            case 0:  schermTekstenNL();        break;
            case 1:  schermTekstenEN();        break;
            case 2:  schermTekstenDE();        break;
            case 3:  schermTekstenFR();        break;
            default: schermTekstenNL();        break;
        }

    }

    private void schermTekstenNL() {
        actionListStr = "Knooppuntenlijst";
        actionAlleStr = "Toon alle routes [+]";
        actionLaadStr = "Herlaad kaart";
        planRouteStr = "Plan eerst een route.";
        alertNietopslaanStr = "Alleen met een account kun je een wandelroute opslaan.";
        alertNietopslaan2Str = "Een route opslaan is alleen mogelijk met een account.";
        zoekPlaceholder = "Adres of postcode";
    }
    private void schermTekstenEN() {
        actionListStr = "Nodes list";
        actionAlleStr = "Show all routes [+]";
        actionLaadStr = "Reload map";
        planRouteStr = "First, plan a route.";
        alertNietopslaanStr = "Only with an account you can save a hiking route.";
        alertNietopslaan2Str = "Saving a route is only possible with an account.";
        zoekPlaceholder = "Address or postal code";
    }
    private void schermTekstenDE() {
        actionListStr = "Knotenpunktliste";
        actionAlleStr = "Alle Routen anzeigen [+]";
        actionLaadStr = "Karte neu laden";
        planRouteStr = "Plane zuerst eine Route. ";
        alertNietopslaanStr = "Nur mit einem Account k\u00f6nnen Sie eine Wanderroute speichern.";
        alertNietopslaan2Str = "Das Speichern einer Route ist nur mit einem Account m\u00f6glich.";
        zoekPlaceholder = "Adresse oder Postleitzahl";
    }
    private void schermTekstenFR() {
        actionListStr = "Liste des points-noeuds";
        actionAlleStr = "Afficher tous les itin\u00e9raires [+]";
        actionLaadStr = "Recharger la carte";
        planRouteStr = "D'abord planifiez un itin\u00e9raire.";
        alertNietopslaanStr = "Ce n'est qu'avec un compte que vous pouvez enregistrer un itin\u00e9raire de randonn\u00e9e.";
        alertNietopslaan2Str = "Sauvegarder un itin\u00e9raire est seulement possible avec un compte.";
        zoekPlaceholder = "Adresse ou code postal";
    }
}
