/*
 * Shows the weather radar page in a WebView, under a title in the chosen language. onCreate sets
 * the title first, then configures the WebView and its client, and only then arms firstWebError
 * and loads the URL from baseGetUrl. The client hands clicked links on the weather host to an
 * external app and keeps the WebView on the loaded page.
 */
package nl.vv.fietsknoop

import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class WeerActivity : BaseActivity() {

    /**
     * True only between starting the radar load and the first page finish or main-frame error, so
     * a failing first load blanks the page and toasts once.
     */
    private var firstWebError = false

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item is reported as handled, but only the home button closes the screen.
        if (item.itemId == android.R.id.home) finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.weer)
        schermTeksten()

        webView = findViewById(R.id.webView)
        webView!!.settings.domStorageEnabled = true
        webView!!.settings.loadsImagesAutomatically = true
        webView!!.settings.javaScriptEnabled = true

        // Opens www.weerplaza.nl links in an external browser; all other navigation is blocked
        webView!!.webViewClient = object : WebViewClient() {

            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(  view: WebView?, request: WebResourceRequest  ): Boolean {
                val urlSplitArray: Array<String>
                val url = request.url.toString()
                urlSplitArray = url.split(Regex("/")).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (urlSplitArray.getOrNull(2) == "www.weerplaza.nl") {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        toastNoServer()
                    } catch (e: NullPointerException) {
                        toastErrorUnknown()
                    }
                }
                // Returning true for every URL means the WebView itself never follows a clicked
                // link.
                return true
            }

            @TargetApi(android.os.Build.VERSION_CODES.M)
            override fun onReceivedError(  view: WebView?, request: WebResourceRequest?, error: WebResourceError?  )
            {
                // Only when the flag is set is the page blanked and a toast shown; the flag is
                // cleared after every main-frame error.
                if (request?.isForMainFrame == false) return
                // A null request also reaches this point, because null compared with false is not
                // equal.
                if (firstWebError) {
                    webView!!.loadData("", "text/html", null)
                    toastNoServer()
                }
                firstWebError = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                firstWebError = false
            }
        }

        // Load web page
        val weerUrl = baseGetUrl("radar","")
        // Set just before loading, so only an error from this load triggers the blank page and
        // toast.
        firstWebError = true
        webView!!.loadUrl(weerUrl)
    }

    // Language settings
    private fun schermTeksten() {

        // Language settings
        when (languageSetting) {
            // 1 is English, 2 German and 3 French; any other value falls back to Dutch.
            1 -> {
                super.setupScreen(R.layout.weer, "Weather", true)
                schermTekstenEN()
            }
            2 -> {
                super.setupScreen(R.layout.weer, "Wetter", true)
                schermTekstenDE()
            }
            3 -> {
                super.setupScreen(R.layout.weer, "Météo", true)
                schermTekstenFR()
            }
            else -> {
                super.setupScreen(R.layout.weer, "Weer", true)
                schermTekstenNL()
            }
        }
    }

    private fun schermTekstenNL() {}

    private fun schermTekstenEN() {}

    private fun schermTekstenDE() {}

    private fun schermTekstenFR() {}
}
