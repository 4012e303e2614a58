/*
 * Shows the plus-node map page in a WebView and reports failed loads with a toast. onCreate sets
 * the screen title and enables JavaScript. It installs a chrome client that grants location access
 * and turns page alerts into toasts, and a view client that passes link clicks to
 * handleWebviewUrl; loadPluspunten then starts the first load. The flag firstWebError is shared by
 * loadPluspunten, onReceivedError, onPageFinished and the reload menu item. It is true from the
 * moment loadPluspunten starts a load until that load either fails on the main frame or some page
 * finishes. Menu items close the screen, show help, open the list screen, ask the page to show
 * info pins, or reload.
 */
package nl.vv.fietsknoop

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

// ===============================================================================================
class PluspuntenActivity : BaseActivity() {
    // -----------------------------------------------------------------------------------------
    // PlusPunten webview
    // -----------------------------------------------------------------------------------------

    private var firstWebError: Boolean = false

    // ===========================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pluspunten)

        schermTeksten()

        webView = findViewById(R.id.webView)
        val settings = webView.settings
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.javaScriptEnabled = true
        webView.webChromeClient = object : WebChromeClient() {
            // ---------------------------------------------------------------------------------
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback
            ) {
                // Every origin gets location access, and the third argument retains that grant, so
                // the page is not asked again.
                callback.invoke(origin, true, true)
            }

            // ---------------------------------------------------------------------------------
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String,
                result: JsResult
            ): Boolean {
                // toon alert
                result.confirm()
                // The alert is confirmed first so the page's script can continue. Returning true
                // means no default dialog appears, and messages of zero or one character are
                // dropped without a toast.
                if (message.length > 1) toastMessageBlue(message)
                return true
            }
        }

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                // When handleWebviewUrl returns true, the WebView does not load the URL itself;
                // false lets it navigate as usual.
                return handleWebviewUrl(request.url.toString())
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Failures of images, scripts and other sub-resources are ignored; only a failed
                // main page counts as a server problem.
                if (request?.isForMainFrame != true) return
                // Only the first main-frame error after loadPluspunten blanks the view and toasts;
                // clearing the flag below keeps later errors silent. Example: the load starts
                // (true), an error arrives (toast, then false), and a second error follows (no
                // toast).
                if (firstWebError) {
                    webView.loadData("", "text/html", null)
                    toastNoServer()
                }
                firstWebError = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Any finished page ends the pending state, which also re-enables the reload menu
                // item.
                firstWebError = false
            }
        }

        loadPluspunten()
    }

    // ===========================================================================================
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.pluspunten_actions, menu)
        return true
    }

    // ===========================================================================================
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val fInterface = nl.vv.fietsknoop.Interface()

        // Handle item selection
        val id = item.itemId
        // The tests are independent and the method returns true for every item, so unknown items
        // are also reported as handled.
        if (id == android.R.id.home) {
            finish()
        }
        if (id == R.id.action_help) {
            // Help uses entry 10 of the manual texts for the current language.
            alertHelp(fInterface.getHandleidingTekst(languageSetting)[10])
        }
        if (id == R.id.action_list) {
            val list = Intent(
                applicationContext,
                PluspuntenListActivity::class.java
            )
            startActivity(list)
        }
        if (id == R.id.action_pins) {
            // Calls a function that the loaded page is expected to define; the null callback
            // discards any return value.
            webView.evaluateJavascript("showInfopins()", null)
        }
        if (id == R.id.action_laad) {
            // Reload is skipped while firstWebError is true, that is, while the previous load has
            // neither finished nor failed.
            if (!firstWebError) {
                loadPluspunten()
            }
        }
        return true
    }

    // ===========================================================================================
    private fun loadPluspunten() {
        val fInterface = nl.vv.fietsknoop.Interface()
        // laden webpagina
        val route = fInterface.getDefaults(this)
        // If getDefaults returns, say, r, the page address ends in "&soort=r".
        val site = baseGetUrl("plusdata", "") + "&soort=" + route

        // The flag is set before loadUrl so that an error from this load counts as the first one
        // and produces the toast.
        firstWebError = true
        webView.loadUrl(site)
    }

    // ===========================================================================================
    fun gotoCenter(view: View?) {
        baseGotoCenter(this, webView, false)
    }

    // ===========================================================================================
    fun gotoLocatie(view: View?) {
        baseGotoLocatie(this, webView)
    }

    // ===========================================================================================
    private fun schermTeksten() {
        // Any languageSetting other than 1 to 3, including 0, takes the title "Pluspunten".
        when (languageSetting) {
            1 -> super.setupScreen(R.layout.pluspunten, "Plus nodes", true)
            2 -> super.setupScreen(R.layout.pluspunten, "Pluspunkte", true)
            3 -> super.setupScreen(R.layout.pluspunten, "Points-noeuds Plus", true)
            else -> super.setupScreen(R.layout.pluspunten, "Pluspunten", true)
        }
    }
}
