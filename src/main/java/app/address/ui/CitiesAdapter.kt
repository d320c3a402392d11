/*
 * Adapts a fixed Cities list to a dropdown, drawing each row as one TextView with an Arabic or
 * English label chosen from the stored default language. The list is given once at construction
 * and is never replaced.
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
import com.galletra.mandp.domain.model.cities.Cities
import com.galletra.mandp.domain.model.cities.CitiesItem

class CitiesAdapter constructor(
    context: Context,
    private val cities: Cities
) : ArrayAdapter<CitiesItem>(context, layoutRes, cities) {

    companion object {
        private val layoutRes = R.layout.adapter_item_cities
    }

    override fun getCount(): Int {
        return cities.size
    }

    override fun getItem(position: Int): CitiesItem {
        return cities[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: TextView = (convertView as TextView?)
            ?: (LayoutInflater.from(context)
                .inflate(layoutRes, parent, false) as TextView)
        // With no stored language the text is not set, so a recycled view keeps its old label.
        AppPreferences.getDefaultLanguage()?.let {
            // English label unless an Arabic one is present for an Arabic locale
            view.text = cities[position].label.en
            // For example, language "ar" with an empty Arabic label leaves the English label
            // shown.
            if (it.contentEquals("ar") && !cities[position].label.ar.isNullOrEmpty()) {
                view.text = cities[position].label.ar
            }
        }
        return view
    }

}
