/*
 * Array adapter that shows each plus node as a row with an icon and a label. Position i is read
 * from both imgList and ttlList, and remove keeps the two lists paired.
 */
package nl.vv.fietsknoop

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import java.util.ArrayList

class PluspuntenList(
    private val context: Activity,
    private val imgList: ArrayList<Int>,
    private val ttlList: ArrayList<String>
) : ArrayAdapter<String>(context, R.layout.plus_single, ttlList) {

    // =============================================================================================
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val inflater = context.layoutInflater
        // Each call inflates a fresh row into parent without attaching it; the view argument
        // passed in is not reused.
        val rowView = LayoutInflater.from(context).inflate(R.layout.plus_single, parent, false)

        val imageView = rowView.findViewById<ImageView>(R.id.img)
        val titleText = rowView.findViewById<TextView>(R.id.ttl)

        // specify an image to be used in the ImageView
        val imageId = imgList[position]
        imageView.setImageResource(imageId)
        titleText.text = ttlList[position]

        return rowView
    }

    // =============================================================================================
    fun remove(index: Int) {
        // Removes the entry from both lists so positions stay paired; ttlList is also the list the
        // adapter was built on.
        imgList.removeAt(index)
        ttlList.removeAt(index)
    }
}
