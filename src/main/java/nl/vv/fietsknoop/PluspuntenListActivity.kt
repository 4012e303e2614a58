/*
 * Fetches the plus-node list as JSON on a background thread and shows each entry's label in a
 * list, all with the same icon. readPluspunten reads the URL off the main thread and posts the
 * result to the main looper. There, parsePluspunten builds a PluspuntenList adapter and attaches
 * it to the list view. A missing response produces a toast, and no adapter is set.
 */
package nl.vv.fietsknoop

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.widget.ListView

import java.util.ArrayList
import java.util.concurrent.Executors

import org.json.JSONArray
import org.json.JSONException

class PluspuntenListActivity : BaseActivity() {
    // -----------------------------------------------------------------------------------------
    // lijst PlusPunten
    // -----------------------------------------------------------------------------------------

    // ===========================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pluspunten_list)

        schermTeksten()

        readPluspunten()
    }

    // ===========================================================================================
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        val id = item.itemId
        // Every item returns true, so items other than home are consumed without any action.
        if (id == android.R.id.home) {
            finish()
        }
        return true
    }

    // ===========================================================================================
    private fun parsePluspunten(json: JSONArray?) {
        // A null array also ends here with the no-server toast, before any adapter is built.
        if (json == null) {
            toastNoServer()
            return
        }

        // An empty array shows a toast but still goes on to attach an empty adapter.
        if (json.length() == 0) {
            toastNoData()
        }
        val image_details = ArrayList<Int>()
        val image_titles = ArrayList<String>()
        try {
            // looping through all entries
            for (i in 0 until json.length()) {
                // getJSONObject and getString throw on a non-object entry or a missing label. The
                // catch then keeps the entries read so far, so the list shows only the labels
                // before the bad entry.
                val c = json.getJSONObject(i)

                // tbv afbeeldingen
                image_details.add(R.drawable.kpplus)
                image_titles.add(c.getString("label"))
            }
        } catch (e: JSONException) {
            toastErrorUnknown()
        }

        val pluspuntenList = PluspuntenList(this, image_details, image_titles)
        val list: ListView = findViewById(R.id.list)
        list.adapter = pluspuntenList
    }

    // ===========================================================================================
    private fun readPluspunten() {
        // A fresh single-thread executor per call keeps the network read off the main thread.
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())

        executor.execute {
            // info lijst
            val readUrl = baseGetUrl("pluspunten-list01", "")
            val jParser = JSONParser()
            val json = jParser.getJSONFromUrl(readUrl)

            // Views and toasts are used only on the main thread, so the result is posted through a
            // handler on the main looper.
            handler.post {
                if (json == null) {
                    toastNoServer()
                    return@post
                } else {
                    parsePluspunten(json)
                }
            }
        }
        // shutdown lets the already submitted read run to its end and then stops the thread; no
        // further task is accepted.
        executor.shutdown()
    }


    // ===========================================================================================
    private fun schermTeksten() {
        when (languageSetting) {
            1 -> super.setupScreen(R.layout.pluspunten_list, "Plus nodes", true)
            2 -> super.setupScreen(R.layout.pluspunten_list, "Pluspunkte", true)
            3 -> super.setupScreen(R.layout.pluspunten_list, "Points-noeuds Plus", true)
            else -> super.setupScreen(R.layout.pluspunten_list, "Pluspunten", true)
        }
    }
}
