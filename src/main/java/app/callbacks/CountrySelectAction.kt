/*
 * Applies a country choice: stores it on the settings fragment, refreshes its views, closes the
 * sheet, saves it via AppPreferences, then restarts the app.
 */
package app.callbacks

import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.SettingsFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import app.di.AppPreferences

class CountrySelectAction constructor(
    private val fragment: SettingsFragment,
    private val dialog: BottomSheetDialog,
    private val country: Ref.ObjectRef<String>
) : Function0<Unit> {
    override fun invoke() {
        // The shared reference is read at call time, so whatever was written to it last is used.
        fragment.selectedCountryName = country.element
        fragment.updateCountryViews()
        dialog.dismiss()
        AppPreferences.setDefaultAppStore(fragment.selectedCountryName)
        (fragment.activity as MainActivity).restartApp()
    }
}
