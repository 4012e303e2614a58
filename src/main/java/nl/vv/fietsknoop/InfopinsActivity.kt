/*
 * Shows info pins on a web map inside a WebView and links the toolbar and floating buttons to that
 * page. onCreate sets the screen title and installs a chrome client that grants location and turns
 * JavaScript alerts into toasts. It also installs a view client that routes link clicks and
 * reports failed main-frame loads, then starts the first load. The firstWebError flag is shared by
 * loadInfopins and the client callbacks: it is true only while a load is pending. As a result, the
 * reload action is ignored during a load, and a failed load shows the no-server toast once.
 */
package nl.vv.fietsknoop

import android.annotation.SuppressLint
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

class InfopinsActivity : BaseActivity() {

    /**
     * True from the moment loadInfopins starts a load until the page finishes or a main-frame
     * error arrives.
     */
    private var firstWebError = false

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.infopins_actions, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val interFace = Interface()
        val id = item.itemId
        if (id == android.R.id.home) finish()
        // The help text is entry 9 of the manual texts for the current language.
        if (id == R.id.action_help) alertHelp(interFace.getHandleidingTekst(languageSetting)[9])
        if (id == R.id.action_list) {
            val intent = Intent(applicationContext, InfopinsListActivity::class.java)
            startActivity(intent)
        }
        if (id == R.id.action_plus) {
            // Runs in the loaded page, so it relies on that page defining showPluspunten.
            webView.evaluateJavascript("showPluspunten()", null)
        }
        // Reloads only when no load is pending, so repeated taps do not stack requests.
        if (id == R.id.action_laad) if (!firstWebError) loadInfopins()
        return true
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.infopins)
        schermTeksten()
        webView = findViewById(R.id.webView)
        webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback
            ) {
                // Grants location to the requesting origin and asks WebView to retain the grant,
                // so the page's later position requests get no prompt.
                callback.invoke(origin, true, true)
            }


            // Alert melding in Toast.
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String,
                result: JsResult
            ): Boolean {
                // Confirming at once lets the page script continue. Messages of zero or one
                // character are dropped; longer ones are shown as a blue toast.
                result.confirm()
                if (message.length > 1) toastMessageBlue(message)
                return true
            }
        }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                // Returning true stops the WebView from loading the link itself; returning false
                // lets it load the link.
                return handleWebviewUrl(request.url.toString())
            }


            // Er is een web fout.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Failures of subresources such as images are ignored, and only main-frame errors
                // count. A null request still passes this check.
                if (request?.isForMainFrame == false) return
                if (firstWebError) {
                    // Because the page is cleared and the flag is reset afterwards, a failure is
                    // reported once per load.
                    webView.loadData("", "text/html", null)
                    toastNoServer()
                }
                firstWebError = false
            }

            // Einde pagina.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                firstWebError = false
            }
        }
        loadInfopins()
    }

    // Infopins in de webview laden.
    private fun loadInfopins() {
        val interFace = Interface()
        val variabelen = interFace.getDefaults(this)
        var dbUrl = baseGetUrl("infopins", "")
        dbUrl += "&soort=$variabelen"
        // Set before loadUrl so that the callbacks see a load as pending.
        firstWebError = true
        webView.loadUrl(dbUrl)
    }

    // ACTIONS FLOATINGBUTTONS
    fun gotoCenter(view: View?) {
        baseGotoCenter(this, webView, false)
    }

    fun gotoLocatie(view: View?) {
        baseGotoLocatie(this, webView)
    }

    // BASIS VAN ELKE ACTIVTY
    private fun schermTeksten() {
        // Setting 1 or any unlisted value gives "Info pins", 2 gives "Info-Pins" and 3 gives "Les
        // repères".
        when (languageSetting) {
            1 -> super.setupScreen(R.layout.infopins, "Info pins", true)
            2 -> super.setupScreen(R.layout.infopins, "Info-Pins", true)
            3 -> super.setupScreen(R.layout.infopins, "Les repères", true)
            else -> super.setupScreen(R.layout.infopins, "Info pins", true)
        }
    }
}
