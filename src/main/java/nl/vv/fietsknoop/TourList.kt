/*
 * Feeds a list with one row per entry of three parallel arrays: each getView call inflates a fresh
 * tour row, shows a JavaScript-enabled web video in the first row and a drawable image in every
 * later row, then fills in the title and text for that position.
 */
package nl.vv.fietsknoop

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

/**
 * The row count comes from titleTxt, so imageId and textsTxt must be at least as long; imageId may
 * hold null only at index 0, which is never read.
 */
class TourList(
    private val context: Activity,
    private val imageId: Array<Int?>,
    private val titleTxt: Array<String>,
    private val textsTxt: Array<String>
) : ArrayAdapter<String>(context, R.layout.info_single, titleTxt) {

    override fun getView(
        position: Int,
        view: View?,
        parent: ViewGroup
    ): View {

        val rowView: View = LayoutInflater.from(context).inflate(R.layout.tour_single, parent, false)

        val webView: WebView = rowView.findViewById(R.id.webView)
        val imageTour: ImageView = rowView.findViewById(R.id.imageTour)
        val titelTour: TextView = rowView.findViewById(R.id.titelTour)
        val tekstTour: TextView = rowView.findViewById(R.id.tekstTour)

        // Eerste scherm: video
        if (position == 0) {
            webView.visibility = WebView.VISIBLE
            imageTour.visibility = ImageView.GONE
            webView.settings.javaScriptEnabled = true
            webView.settings.loadWithOverviewMode = true
            webView.webChromeClient = WebChromeClient()
            webView.loadUrl("https://www.cyclenode.example/public/video/app-intro-video.php")
        } else {
            webView.visibility = WebView.GONE
            imageTour.setImageResource(imageId[position]!!)
        }

        // An empty title hides its TextView instead of leaving a blank line in the row.
        if (titleTxt[position].isEmpty()) {
            titelTour.visibility = TextView.GONE
        } else {
            titelTour.text = titleTxt[position]
        }

        tekstTour.text = textsTxt[position]

        return rowView
    }
}
