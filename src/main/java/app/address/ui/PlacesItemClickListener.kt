/*
 * Handles a tap on a place suggestion. It writes the place's full text into the activity's
 * location input and calls AppUtils.update. It then returns the place's primary text as an OK
 * result under the arg_location key and closes the activity.
 */
package app.address.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import app.util.AppUtils
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.PlaceDataModel
import com.galletra.mandp.presentation.view.home.account.address.PlacesActivity

class PlacesItemClickListener(
    private val activity: PlacesActivity
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        // Throws if parent is null or if the tapped item is not a PlaceDataModel.
        val placeDataModel = parent!!.getItemAtPosition(position) as PlaceDataModel
        val tvAdd = activity.placesBinding.locationInput
        tvAdd.setText(placeDataModel.fullText)
        // Puts the cursor after the last character of the new text.
        tvAdd.setSelection((activity.placesBinding.locationInput).length())
        activity.applicationContext?.let { context ->
            AppUtils.update(context)
        }
        // The caller gets primaryText, which is not the fullText shown in the input.
        val intent = Intent()
        intent.putExtra(
            activity.getString(R.string.arg_location),
            placeDataModel.primaryText
        )
        activity.setResult(
            Activity.RESULT_OK, intent
        )

        activity.finish()

    }
}
