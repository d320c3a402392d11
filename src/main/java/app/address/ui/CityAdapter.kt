/*
 * Adapts a list of City values to a dropdown. Each row is a TextView labelled in Arabic or
 * English, chosen by the stored default language.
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
import com.galletra.mandp.domain.model.cities.City

class CityAdapter(context: Context) : ArrayAdapter<City>(context, layoutRes) {

    companion object {
        private val layoutRes = R.layout.adapter_item_cities
    }

    /**
     * The overrides below read this list, not ArrayAdapter's storage, so it must be set before
     * rows are drawn.
     */
    var cities: List<City> = emptyList()

    override fun getCount() = cities.size

    override fun getItem(position: Int) = cities[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: TextView = (convertView as TextView?)
            ?: (LayoutInflater.from(context)
                .inflate(layoutRes, parent, false) as TextView)
        AppPreferences.getDefaultLanguage()?.let {
            // Here "ar" always takes the Arabic label, with no fallback to English.
            view.text = if (it.contentEquals("ar")) cities[position].label.ar else cities[position].label.en
        }
        return view
    }

}
