/*
 * Turns three parallel lists (icon resource ids, titles and texts) into rows of a ListView. The
 * titles list is the adapter's backing list, so its size sets the row count, and the other two
 * lists must line up with it index for index.
 */
package nl.vv.fietsknoop

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

class InfopinsList(
    private val context: Activity,
    private val imgList: ArrayList<Int>,
    private val ttlList: ArrayList<String>,
    private val txtList: ArrayList<String>
) :
    ArrayAdapter<String>(context, R.layout.info_single, ttlList) {
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        @SuppressLint("ViewHolder")
        val rowView = inflater.inflate(R.layout.info_single, parent, false)
        val img = rowView.findViewById<ImageView>(R.id.img)
        val ttl = rowView.findViewById<TextView>(R.id.ttl)
        val txt = rowView.findViewById<TextView>(R.id.txt)
        img.setImageResource(imgList[position])
        ttl.text = ttlList[position]
        txt.text = txtList[position]
        return rowView
    }

    /**
     * Removes the entry at position from all three lists so they stay aligned; a position out of
     * range throws.
     */
    fun remove(position: Int) {
        imgList.removeAt(position)
        ttlList.removeAt(position)
        txtList.removeAt(position)
    }
}
