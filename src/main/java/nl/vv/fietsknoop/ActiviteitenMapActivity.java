/*
 * Shows an activities map in a WebView and opens the route details screen for an activity the user
 * taps on the map. Link clicks inside the page are intercepted; a matching activity link starts a
 * background fetch whose JSON is parsed on the main thread into a MyRoute, which is sent to
 * RouteActivity through activityLauncher. When RouteActivity reports a route result, this screen
 * passes it on as its own result. The firstWebError flag, set just before the map URL loads,
 * limits the no-server toast to one page-level failure.
 */
package nl.vv.fietsknoop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActiviteitenMapActivity extends BaseActivity {
    /**
     * Registered in onCreate, as the result API requires before the activity starts;
     * parseActiviteit launches RouteActivity through it.
     */
    ActivityResultLauncher<Intent> activityLauncher;

    /**
     * True only between starting the map load and the first page finish or main-frame error.
     */
    private boolean firstWebError;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activiteitenmap_actions, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // Every item returns true, so no selection is passed on to the superclass.
        if (id == android.R.id.home) {
            this.finish();
        }
        if (id == R.id.action_pins) {
            // Calls the showInfopins function of the loaded map page; its return value is not
            // needed, hence the null callback.
            webView.evaluateJavascript("showInfopins()", null);
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activiteitenmap);

        schermTeksten();

        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // after result from RouteActivity return here
                    Intent data = result.getData();
                    if (data != null) {
                        int fkActivity = data.getIntExtra("fkActivity", 0);
                        // Only a route result is forwarded: a fresh intent carries
                        // FK_ACTIVITY_ROUTE back as this activity's result, so whoever opened the
                        // map learns a route was chosen. Other results are dropped.
                        if (fkActivity == FK_ACTIVITY_ROUTE) {
                            data = new Intent();
                            data.putExtra("fkActivity", FK_ACTIVITY_ROUTE);
                            setResult(RESULT_OK, data);
                        }
                    }
                });

        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);

        // Compatibility mode lets the WebView decide per resource whether plain-http content may
        // load inside a secure page.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = String.valueOf(request.getUrl());
                String[] ss = url.split("/");
                if (ss.length > 5) {
                    if (ss[2].equals("www.routemap.example") &&
                    ss[3].equals("activiteiten") &&
                    ss[4].equals("route")) {

                        readActiviteit(baseParseInt(ss[5].trim()));
                    }
                }

                // Returning true for every URL keeps the WebView on the map; links that do not
                // match are simply ignored.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only the first main-frame error after loading the map blanks the page and shows
                // the no-server toast. Later errors and those from sub-resources stay silent.
                if (!request.isForMainFrame()) return;
                if (firstWebError) {
                    webView.loadData("", "text/html", null);
                    toastNoServer();
                }
                firstWebError = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // reset error to supress warnings for sub pages
                firstWebError = false;
            }
        });

        String url = baseGetUrl("activiteiten-kaart", "");
        // Set right before loading so that a failure of this load, and only this one, can show the
        // no-server toast.
        firstWebError = true;

        webView.loadUrl(url);
    }

    private void readActiviteit(int iActiviteitId) {
        // A new single-thread executor per call runs the network request off the main thread;
        // shutdown right after execute lets the queued task finish and then frees the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            String openUrl = baseGetUrl("activiteiten", "");
            openUrl += "&routeId=" + iActiviteitId;
            JSONParser jParser = new JSONParser();
            JSONArray aMyActiviteitenJSON;
            aMyActiviteitenJSON = jParser.getJSONFromUrl(openUrl);
            // retrieved activiteiten from server
            JSONArray tmpActiviteitenJSON = aMyActiviteitenJSON;
            // Results go back through the main looper because toasts and starting activities must
            // happen on the UI thread.
            handler.post(() -> {
                if (tmpActiviteitenJSON == null) {
                    // server error
                    toastNoServer();
                } else {
                    // Stuur activiteiten naar json-parser
                    parseActiviteit(tmpActiviteitenJSON);
                }
            });
        });
        executor.shutdown();
    }

    private void parseActiviteit(JSONArray aActiviteitJSON) {
        if (aActiviteitJSON == null) {
            // data retrieval error
            toastNoServer();
            return;
        } else if (aActiviteitJSON.length() == 0) {
            // no search results;
            toastNoData();
        }
        try {
            MyRoute myRoute = new MyRoute();
            int len = aActiviteitJSON.length();
            // Each element overwrites myRoute, so only the last object in the array reaches the
            // details screen; id and activiteitId both take the JSON id.
            for (int i = 0; i < len; i++) {
                JSONObject routeJSON = aActiviteitJSON.getJSONObject(i);
                myRoute = new MyRoute();
                myRoute.id = routeJSON.getInt("id");
                myRoute.activiteitId = routeJSON.getInt("id");
                myRoute.favoriet = routeJSON.getInt("favoriet");
                myRoute.titel = routeJSON.getString("titel");
                myRoute.tekst = routeJSON.getString("tekst");
                myRoute.wandelen = routeJSON.getInt("wandelen");
                myRoute.afstand = routeJSON.getString("afstand");
                myRoute.datum = routeJSON.getString("datum");
                myRoute.fietsknoper = routeJSON.getString("fietsknoper");
            }

            // A positive id is the only condition for opening RouteActivity; walking mode comes
            // from the record, the other extras are fixed flags for that screen.
            if (myRoute.id > 0) {
                // go to details screen for this activity
                Intent myRouteIntent = new Intent(getApplicationContext(), RouteActivity.class);
                myRouteIntent.putExtra("myRoute", myRoute);
                myRouteIntent.putExtra("noOptions", 1);
                myRouteIntent.putExtra("modeWandelen", myRoute.wandelen);
                myRouteIntent.putExtra("allowOpnemen", 1);
                myRouteIntent.putExtra("eigenRoute", 2);
                myRouteIntent.putExtra("shareActiviteit", myRoute.delen_iedereen == -1 ? 1 : 0);
                activityLauncher.launch(myRouteIntent);
            }
        } catch (JSONException e) {
            toastErrorUnknown();
        }
    }

    public void gotoCenter(View v) {
        // Centres the map in the WebView through the shared base helper; the false argument is
        // passed as it stands.
        baseGotoCenter(this, webView, false);
    }

    public void gotoLocatie(View v) {
        baseGotoLocatie(this, webView);
    }

    private void schermTeksten() {
        // languageSetting 1, 2 and 3 pick English, German and French titles; any other value falls
        // back to the Dutch title.
        switch (BaseActivity.languageSetting) {
            case 1:
                // English
                setupScreen(R.layout.activiteitenmap, "Activities", true);
                schermTekstenEN();
                break;
            case 2:
                // German
                setupScreen(R.layout.activiteitenmap, "Aktivitäten", true);
                schermTekstenDE();
                break;
            case 3:
                // French
                setupScreen(R.layout.activiteitenmap, "Activités", true);
                schermTekstenFR();
                break;
            // default Dutch
            default:
                setupScreen(R.layout.activiteitenmap, "Activiteiten", true);
                schermTekstenNL();
        }
    }

    private void schermTekstenNL() {
    }

    private void schermTekstenEN() {
    }

    private void schermTekstenDE() {
    }

    private void schermTekstenFR() {
    }
}
