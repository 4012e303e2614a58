/*
 * Shows the cycling radar page for a route in a WebView, granting location access and turning page
 * alerts into toasts. onCreate reads the toCenter extra, installs the view clients and loads the
 * page for a route id taken from the stored GPS data. firstWebError is set just before that load
 * and cleared by the first main-frame error or by any finished page, so a failing first load
 * blanks the view and toasts only once. When the activity was started with toCenter equal to 1,
 * every finished page re-centres the map. The options menu offers only closing and help.
 */
package nl.vv.fietsknoop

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
class RadarActivity : BaseActivity() {
    // -----------------------------------------------------------------------------------------
    // radar webview
    // -----------------------------------------------------------------------------------------

    private var firstWebError: Boolean = false

    // ===========================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.radar)

        schermTeksten()

        // A missing extra reads as 0; only the value 1 turns on centring after page loads.
        val bToCenter: Int = intent.getIntExtra("toCenter", 0)

        webView = findViewById(R.id.webView)
        val settings = webView.settings
        // Unlike the plus-node screen, scripts here are not allowed to open windows automatically.
        settings.javaScriptEnabled = true
        webView.webChromeClient = object : WebChromeClient() {
            // ---------------------------------------------------------------------------------
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback
            ) {
                // Every origin gets location access, and the grant is retained, so the prompt does
                // not come back.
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
                // Confirming lets the page's script continue. Returning true suppresses the
                // default dialog, and only messages longer than one character become a toast.
                if (message.length > 1) toastMessageBlue(message)
                return true
            }
        }

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                // A true result from handleWebviewUrl keeps the WebView from opening the URL;
                // false lets it navigate.
                return handleWebviewUrl(request.url.toString())
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Sub-resource failures are ignored; only the main page decides whether the server
                // counts as unreachable.
                if (request?.isForMainFrame != true) return
                // Only the first error after the load started below blanks the page and shows the
                // toast. The flag is cleared afterwards so later errors stay silent.
                if (firstWebError) {
                    webView.loadData("", "text/html", null)
                    toastNoServer()
                }
                firstWebError = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                firstWebError = false
                // Runs after every finished page, not just the first, whenever the activity was
                // started with toCenter 1. It passes true, whereas the button handler gotoCenter
                // passes false.
                if (bToCenter == 1) baseGotoCenter(this@RadarActivity, webView, true)
            }
        }

        // laden webpagina
        val route = Interface().getGPS(this)[6]
        // The route is the seventh element of the stored GPS data, converted to a number by
        // baseParseInt before it goes into the address.
        val routeId = baseParseInt(route)

        // Set before loadUrl so that the first error from this load is the one that shows the
        // toast.
        firstWebError = true
        // With a routeId of 12, for example, the address ends in "&routeId=12".
        val site = baseGetUrl("fietsradar", "") + "&routeId=" + routeId
        webView.loadUrl(site)
    }

    // ===========================================================================================
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu with items using XML
        menuInflater.inflate(R.menu.radar_actions, menu)
        return true
    }

    // ===========================================================================================
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val fInterface = Interface()

        // Handle item selection
        val id = item.itemId
        // The tests are independent and the method always returns true, so items without a branch
        // are consumed silently.
        if (id == android.R.id.home) {
            finish()
        }
        if (id == R.id.action_help) {
            // Radar help is entry 11 of the manual texts, next to entry 10 used by the plus-node
            // screen.
            alertHelp(fInterface.getHandleidingTekst(languageSetting)[11])
        }
        return true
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
        // All four branches set the same title "Radar" and differ only in which per-language
        // method follows. Values other than 1 to 3 take the last branch.
        when (languageSetting) {
            1 -> {
                // engels
                super.setupScreen(R.layout.radar, "Radar", true)
                schermTekstenEN()
            }

            2 -> {
                // duits
                super.setupScreen(R.layout.radar, "Radar", true)
                schermTekstenDE()
            }

            3 -> {
                // frans
                super.setupScreen(R.layout.radar, "Radar", true)
                schermTekstenFR()
            }

            else -> {
                // nederlands
                super.setupScreen(R.layout.radar, "Radar", true)
                schermTekstenNL()
            }
        }
    }

    // ===========================================================================================
    private fun schermTekstenNL() {
    }

    // ===========================================================================================
    private fun schermTekstenEN() {
    }

    // ===========================================================================================
    private fun schermTekstenDE() {
    }

    // ===========================================================================================
    private fun schermTekstenFR() {
    }
}
