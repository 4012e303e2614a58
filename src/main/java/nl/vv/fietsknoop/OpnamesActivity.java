/*
 * Shows a map page from the server in a WebView with JavaScript enabled, and lets the menu call
 * into that page. onCreate sets the labels, configures the WebView, arms firstWebError and loads
 * the URL. The client callbacks clear the flag, so a failed main-frame load is reported once, as a
 * blank page and a no-server toast. Link navigation is passed to handleWebviewUrl, and the pins
 * item runs showInfopins() in the page.
 */
package nl.vv.fietsknoop;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class OpnamesActivity extends BaseActivity {
    /**
     * This is true only between loadUrl and the first main-frame error or finished page. Only that
     * first main-frame error is reported.
     */
    private boolean firstWebError;

    @Override @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.opnames);
        schermTeksten();
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewClient() {
            @Override public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
                // Whatever handleWebviewUrl returns decides the outcome: true stops the WebView
                // from loading the link itself.
                return handleWebviewUrl(request.getUrl().toString());
            }
            public void onReceivedError(final WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors for images, scripts and other subresources are ignored; only a failure of
                // the page itself counts.
                if (!request.isForMainFrame()) return;
                if (firstWebError) {
                    // Loading empty data replaces the WebView's own error page with a blank one.
                    webView.loadData("", "text/html", null);
                    toastNoServer();
                }
                firstWebError = false;
            }
            public void onPageFinished(WebView view, String url) {
                // A page that finishes first disarms the flag, so a later main-frame error is not
                // reported.
                super.onPageFinished(view, url); firstWebError = false; }
        });
        String urlStr = baseGetUrl("opnamesMap", "");
        // Armed just before loading, so an error during this load is the first one and gets
        // reported.
        firstWebError = true;
        webView.loadUrl(urlStr);
     }

    public void gotoCenter(final View view) { baseGotoCenter(this, webView, false); }
    public void gotoLocatie(final View view) { baseGotoLocatie(this, webView); }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.opnames_actions, menu);
        // The pins item is made visible only for registrations where getRegistrationReclamevrij()
        // is true.
        if (getRegistrationReclamevrij()) menu.findItem(R.id.action_pins).setVisible(true);
        return true;
    }

    @Override public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) finish();
        // Both checks run on every call, and true is returned even for items that are not handled.
        if (itemId == R.id.action_pins) webView.evaluateJavascript("showInfopins()", null);
        return true;
    }

    private void schermTeksten() {
        switch (languageSetting) {
            case 1: super.setupScreen(R.layout.opnames, "Recordings", true); schermTekstenEN(); break;
            case 2: super.setupScreen(R.layout.opnames, "Aufnahmen", true); schermTekstenDE(); break;
            case 3: super.setupScreen(R.layout.opnames, "Enregistrements", true); schermTekstenFR(); break;
            default: super.setupScreen(R.layout.opnames, "Opnames", true); schermTekstenNL();
        }
    }
    /**
     * No extra labels are set here; the title passed in schermTeksten is the only localized text.
     */
    private void schermTekstenNL() { }
    private void schermTekstenEN() { }
    private void schermTekstenDE() { }
    private void schermTekstenFR() { }
}
