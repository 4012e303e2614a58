/*
 * Shows a server-hosted route editor in a WebView for the route passed in the intent. loadRoute
 * builds the edit URL from the display settings, the walking flag and the route id. Menu items and
 * the save button call functions in the page with evaluateJavascript. The page answers through
 * JavaScript alerts, which onJsAlert turns into native dialogs. firstWebError is set before each
 * load and cleared on the first finish or main-frame error, so a failed load blanks the view and
 * warns the user only once.
 */
package nl.vv.fietsknoop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

public class EditActivity extends BaseActivity {

    /**
     * When the extra is missing, onCreate returns early and webView stays unset, so save then just
     * closes.
     */
    MyRoute myRoute = null;

    /**
     * Defaults that onCreate replaces with values read from ffi.getScherm.
     */
    int schermGrotebalk = 1;
    int schermAfstandenbalk = 1;
    int schermEditplus = 0;
    /**
     * Flips between 0 and 1 on each "all routes" menu tap.
     */
    int alleRoutesToggle = 0;
    String messageSave;
    String routeControlerenOk;
    String routeControlerenNotok;
    boolean saveLock = false;
    private boolean firstWebError;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_actions, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        if (id == R.id.action_alle) {
            if (webView != null) {
                // 1 - x toggles the value: 0 becomes 1 and 1 becomes 0, and the new value is sent
                // to refreshVisited.
                alleRoutesToggle = 1 - alleRoutesToggle;
                webView.evaluateJavascript("refreshVisited(" + alleRoutesToggle + ",1);", null);
            }
        }
        if (id == R.id.action_controleer) {
            if (myRoute != null) {
                // The check result comes back as a "CHECKOK" or "CHECKNOTOK" alert, handled in
                // onJsAlert.
                webView.evaluateJavascript("checkRouteApp(0);", null);
            }
        }
        return true;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit);

        Intent intent = getIntent();
        myRoute = (MyRoute) intent.getSerializableExtra("myRoute");
        if (myRoute == null) {
            return;
        }
        schermTeksten();
        Interface ffi = new Interface();
        String[] scherm = ffi.getScherm(this);
        // Index 0 is the large-bar flag, 8 the distance bar, and 7 the edit-plus mode; all three
        // are passed to the edit page.
        schermGrotebalk = baseParseInt(scherm[0]);
        schermAfstandenbalk = baseParseInt(scherm[8]);
        schermEditplus = baseParseInt(scherm[7]);

        webView = findViewById(R.id.webView);
        WebSettings websettings = webView.getSettings();
        websettings.setJavaScriptCanOpenWindowsAutomatically(true);
        websettings.setJavaScriptEnabled(true);
        websettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants geolocation to every requesting origin without asking, and retains that
                // choice.
                callback.invoke(origin, true, true);
            }
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Confirming at once lets the page's alert() return. Returning true stops the
                // WebView from drawing its own dialog.
                result.confirm();
                // Alerts of 0 or 1 character are acknowledged without showing anything.
                if (message.length() > 1) {
                    if (message.equals("CHECKOK")) {
                        alertMessage(routeControlerenOk);
                        return true;
                    } else if (message.equals("CHECKNOTOK")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(EditActivity.this);
                        builder.setCancelable(false);
                        builder.setTitle("Fietsknoop");
                        builder.setMessage(message);
                        builder.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                    }
                                });
                        builder.setMessage(routeControlerenNotok);
                        // The negative button asks the page to repair the route with
                        // repairRoute(0,'').
                        builder.setNegativeButton(getReparerenStr(), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                webView.evaluateJavascript("repairRoute(0,'')", null);
                            }
                        });

                        builder.show();
                        return true;
                    } else {
                        alertMessage(message);
                    }
                }
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // True means the WebView does not load the URL itself.
                return handleWebviewUrl(url);
            }
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only the first error of a page load is reported
                if (!request.isForMainFrame()) {
                    return;
                }
                if (firstWebError) {
                    // Replaces the WebView's error page with an empty document before the
                    // no-server toast.
                    webView.loadData("", "text/html", null);
                    toastNoServer();
                }
                firstWebError = false;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Clears the flag after a successful load, so later main-frame errors neither
                // blank the page nor toast.
                firstWebError = false;
            }
        });
        loadRoute();
    }

    public void loadRoute() {
        Interface ffi = new Interface();
        String defaultsParams = ffi.getDefaults(this);
        String apiUrl = baseGetUrl("edit", "");
        // The "soort" parameter carries the defaults string from ffi.getDefaults.
        apiUrl += "&grotebalk=" + schermGrotebalk + "&afstandenbalk=" + schermAfstandenbalk + "&editPlus=" + schermEditplus
                + "&wandelen=" + myRoute.wandelen + "&routeId=" + myRoute.id + "&soort=" + defaultsParams;

        // Set before loadUrl so that an error from this load is reported.
        firstWebError = true;
        webView.loadUrl(apiUrl);
        gotoPanes2(null);
    }

    public void gotoSave(View v) {
        if (!saveLock) {
            if (webView != null) {
                saveLock = true;
                // evaluateJavascript runs asynchronously and has no callback here, so what
                // saveRoute returns is not read.
                webView.evaluateJavascript("saveRoute()", null);
                saveLock = false;
                Intent intent = new Intent();
                // FK_ACTIVITY_EDIT tells the caller which screen returned the result.
                intent.putExtra("fkActivity", FK_ACTIVITY_EDIT);
                setResult(Activity.RESULT_OK, intent);
                alertMessageFinish(messageSave);
            } else {
                finish();
            }
        }
    }

    public void gotoCancel(View v) {
        finish();
    }

    private void schermTeksten() {
        // The title is the route name in every language; only the message strings differ.
        super.setupScreen(R.layout.edit, myRoute.titel, true);
        switch (languageSetting) {
            case 1: // english
                schermTekstenEN();
                break;
            case 2: // deutsch
                schermTekstenDE();
                break;
            case 3: // français
                schermTekstenFR();
                break;
            default: // nederlands
                schermTekstenNL();
                break;
        }
    }

    /**
     * Dutch texts for the save confirmation and the two check-result dialogs.
     */
    private void schermTekstenNL() {
        messageSave = "De route is opgeslagen.";
        routeControlerenOk = "De route is OK.";
        routeControlerenNotok = "De route klopt niet met de laatst bekende knooppuntgegevens.";
    }

    /**
     * English versions of the same three messages.
     */
    private void schermTekstenEN() {
        messageSave = "The route has been saved.";
        routeControlerenOk = "This route is OK.";
        routeControlerenNotok = "This route is not correct with the latest known node data.";
    }

    private void schermTekstenDE() {
        messageSave = "Die Route wurde gespeichert.";
        routeControlerenOk = "Diese Route ist OK.";
        routeControlerenNotok = "Diese Route ist mit den neuesten Knotendaten nicht korrekt.";
    }

    private void schermTekstenFR() {
        messageSave = "L'itinéraire a été enregistré.";
        routeControlerenOk = "Cet itinéraire est correcte.";
        routeControlerenNotok = "Cet itinéraire n'est pas correcte avec les dernières données de noeuds connues.";
    }

}
