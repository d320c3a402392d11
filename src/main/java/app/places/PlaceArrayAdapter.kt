/*
 * Backs an autocomplete dropdown with place predictions. The filter's performFiltering, which
 * Android runs on a worker thread, blocks on a Places autocomplete request and turns each
 * prediction into a PlaceDataModel. publishResults then replaces the shared places list and
 * notifies the view. getView, getCount and getItem all read that list, so what they show changes
 * only after publishResults runs. Rows reuse inflated views through a ViewHolder stored in each
 * view's tag.
 */
package app.places

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.annotation.NonNull

import com.galletra.mandp.R
import com.galletra.mandp.domain.model.PlaceDataModel
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient

import app.di.AppPreferences

import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Rows and counts come from places rather than from the ArrayAdapter's own list, which is why
 * getView, getCount and getItem are overridden.
 */
class PlaceArrayAdapter(context: Context, private val placesClient: PlacesClient
) : ArrayAdapter<PlaceDataModel?>(context, R.layout.layout_item_places), Filterable {
    private val layoutResId: Int = R.layout.layout_item_places
    private val places: ArrayList<PlaceDataModel?>

    init {
        places = arrayListOf()
    }

    @NonNull
    override fun getView(
        position: Int, convertView: View?, @NonNull parent: ViewGroup
    ): View {
        val viewHolder: ViewHolder
        val mConvertView: View

        // A new row is inflated and its ViewHolder is stored in the tag. A recycled row gets its
        // holder back from that tag, which works only because every row is created in this branch.
        mConvertView = if (convertView == null) {
            viewHolder = ViewHolder()
            LayoutInflater.from(context).inflate(layoutResId, parent, false).also {
                viewHolder.textView = it.findViewById<View>(R.id.searchFullText) as TextView
                it.tag = viewHolder
            }
        } else {
            viewHolder = convertView.tag as ViewHolder
            convertView
        }
        // When places is empty the text is left unset; getCount returns 0 in that case, so no rows
        // are normally requested.
        if (places.isNotEmpty()) {
            viewHolder.textView?.text = places[position]?.fullText
        }
        return mConvertView
    }

    override fun getCount(): Int {
        return if (places.isNotEmpty()) {
            places.size
        } else 0
    }

    class ViewHolder {
        var textView: TextView? = null
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            @SuppressLint("WrongThread")
            @NonNull
            override fun performFiltering(constraint: CharSequence?): FilterResults? {
                val results = FilterResults()
                // A null constraint returns an empty FilterResults with count 0 and null values,
                // so publishResults keeps the old places and calls notifyDataSetInvalidated.
                if (constraint != null) {
                    val found = ArrayList<PlaceDataModel?>()
                    val finalConstraint: CharSequence = constraint
                    var predictions = emptyList<AutocompletePrediction>()
                    // A fresh session token is created for every filtering pass.
                    val token = AutocompleteSessionToken.newInstance()
                    // The results are restricted to the country code returned by
                    // AppPreferences.getDefaultAppStore().
                    val autocompletePredictions = placesClient.findAutocompletePredictions(
                        FindAutocompletePredictionsRequest.builder().setCountry(AppPreferences.getDefaultAppStore())
                            .setSessionToken(token)
                            .setQuery(finalConstraint.toString()).build()
                    )
                    // Blocks this worker thread for up to 120 seconds. Failures are only printed,
                    // and the isSuccessful check below decides whether any predictions are used.
                    try {
                        Tasks.await(autocompletePredictions, 120, TimeUnit.SECONDS)
                    } catch (e: ExecutionException) {
                        e.printStackTrace()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    } catch (e: TimeoutException) {
                        e.printStackTrace()
                    }

                    // On failure, interruption or timeout, predictions stays empty, so the results
                    // carry an empty list.
                    if (autocompletePredictions.isSuccessful) {
                        autocompletePredictions.result?.let { it1 ->
                            it1.autocompletePredictions.also {
                                predictions = it

                            }
                        }
                    }

                    for (prediction in predictions) {
                        val placeId = prediction.placeId
                        // The bold span is dropped by toString, so only plain text is stored.
                        val fullText = prediction.getFullText(StyleSpan(Typeface.BOLD)).toString()
                        val primaryText =
                            prediction.getPrimaryText(StyleSpan(Typeface.BOLD)).toString()
                        found.add(PlaceDataModel(placeId, fullText, primaryText))
                    }
                    // count covers only entries whose trimmed fullText is non-empty, while values
                    // keeps every entry. For example, three predictions with one blank fullText
                    // give values of size 3 and count 2.
                    val placeTemp: ArrayList<PlaceDataModel?> = ArrayList()
                    for (item in found) {
                        if (item?.fullText?.trim()?.isNotEmpty()!!) {
                            placeTemp.add(item)
                        }
                    }
                    results.values = found
                    results.count = placeTemp.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                (results?.values as? ArrayList<PlaceDataModel?>)?.let {
                    places.clear()
                    places.addAll(it)
                }
                // A positive count refreshes the list; a zero or null result marks the data
                // invalid.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }

            }

        }
    }

    /**
     * Returns null for an empty list; otherwise position must be within places.
     */
    override fun getItem(position: Int): PlaceDataModel? {
        return if (places.isEmpty()) null
        else places[position]
    }

}
