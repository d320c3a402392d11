/*
 * Adapts a list of Area values to a dropdown, drawing each row as a single TextView that shows the
 * Arabic or English label picked by the stored default language.
 */
package app.address.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.di.AppPreferences
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.cities.Area

class AreaAdapter(
    context: Context
) : ArrayAdapter<Area>(context, layoutRes) {

    companion object {
        private val layoutRes = R.layout.adapter_item_cities
    }

    /**
     * Row count, items and views are all read from this list rather than from the ArrayAdapter's
     * own storage, so it must be assigned before rows are requested.
     */
    var areas: List<Area> = emptyList()

    override fun getCount() = areas.size

    override fun getItem(position: Int) = areas[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: TextView = (convertView as TextView?)
            ?: (LayoutInflater.from(context)
                .inflate(layoutRes, parent, false) as TextView)
        // With no stored language the text is not set, so a recycled view keeps the label of the
        // row it last showed.
        AppPreferences.getDefaultLanguage()?.let {
            view.text = if (it.contentEquals("ar")) areas[position].label.ar else areas[position].label.en
        }
        return view
    }

}
