/*
 * Lists all info pins fetched from the server in a ListView. onCreate sets the title and starts
 * readInfopins, which fetches a JSON array off the main thread and hands it back to the main
 * thread. There, parseInfopins builds the parallel icon, title and text lists for InfopinsList.
 */
package nl.vv.fietsknoop

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.widget.ListView
import androidx.annotation.DrawableRes
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONException

class InfopinsListActivity : BaseActivity() {
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) finish()
        return true
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.infopins_list)
        schermTeksten()
        readInfopins()
    }

    // INFO LIJST
    // De lijst met infopins ophalen van de server.
    private fun readInfopins() {
        // Creates one background thread per call. Calling shutdown right after execute lets the
        // queued fetch finish and then ends the thread.
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        val activity = this
        executor.execute {
            val dbUrl = baseGetUrl("infopins-list01", "")
            val await = JSONParser().getJSONFromUrl(dbUrl)
            // Views may only be touched on the main thread, so the result is posted there.
            handler.post {
                if (await == null) activity.toastNoServer() else parseInfopins(await)
            }
        }
        executor.shutdown()
    }

    private fun parseInfopins(json: JSONArray?) {
        if (json == null) {
            toastNoServer()
            return
        }
        // An empty array shows a toast but still falls through and sets an empty adapter.
        if (json.length() == 0) toastNoData()
        val imgList = ArrayList<Int>()
        val ttlList = ArrayList<String>()
        val txtList = ArrayList<String>()
        try {
            for (i in 0 until json.length()) {
                val entryObject = json.getJSONObject(i)
                val iTyp = entryObject.getInt("soort")
                // Type 2 gets a green pin, 3 a blue one and any other value a red one; for
                // example, soort 5 shows red.
                @DrawableRes val iImg: Int = if (iTyp == 2) R.drawable.pin_icon_green
                else if (iTyp == 3) R.drawable.pin_icon_blue
                else R.drawable.pin_icon_red
                imgList.add(iImg)
                ttlList.add(entryObject.getString("titel"))
                txtList.add(entryObject.getString("tekst"))
            }
        } catch (e: JSONException) {
            // A malformed entry ends the loop. Entries read before it still appear, because the
            // adapter is built below in either case.
            toastErrorUnknown()
        }
        val adapter = InfopinsList(this, imgList, ttlList, txtList)
        val listView = findViewById<ListView>(R.id.list)
        listView.adapter = adapter
    }

    // BASIS VAN ELKE ACTIVTY
    private fun schermTeksten() {
        when (languageSetting) {
            1 -> super.setupScreen(R.layout.infopins_list, "Info pins", true)
            2 -> super.setupScreen(R.layout.infopins_list, "Info-Pins", true)
            3 -> super.setupScreen(R.layout.infopins_list, "Les repères", true)
            else -> super.setupScreen(R.layout.infopins_list, "Info pins", true)
        }
    }
}
