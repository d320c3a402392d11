package com.galletra.mandp.presentation.view.home.account.address

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.address.ui.FinishPlacesAction
import app.address.ui.PlacesEditorActionListener
import app.address.ui.PlacesItemClickListener
import app.places.PlaceArrayAdapter
import app.places.PlacesBinding
import app.util.ViewClickBinder
import com.google.android.libraries.places.api.Places

/**
 * Address search opened from the address forms: suggestions from Google Places as the user types;
 * a picked suggestion, or the typed text on "done", goes back to the caller under arg_location.
 */
class PlacesActivity : AppCompatActivity() {

    lateinit var placesBinding: PlacesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        placesBinding = PlacesBinding.inflate(layoutInflater)
        setContentView(placesBinding.root)
        ViewClickBinder.bind(placesBinding.closeButton, FinishPlacesAction(this))
        placesBinding.locationInput.setOnEditorActionListener(PlacesEditorActionListener(this))
        placesBinding.locationInput.onItemClickListener = PlacesItemClickListener(this)
        // Suggestions need the Places key from the manifest; without it the field takes typed text only.
        val apiKey = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("com.google.android.geo.API_KEY")
        if (!apiKey.isNullOrEmpty()) {
            if (!Places.isInitialized()) Places.initializeWithNewPlacesApiEnabled(applicationContext, apiKey)
            placesBinding.locationInput.setAdapter(PlaceArrayAdapter(this, Places.createClient(this)))
        }
    }

    companion object {
        const val CLASS_INIT = 0
    }
}
