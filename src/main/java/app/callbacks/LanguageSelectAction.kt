/*
 * Applies a language choice from the bottom sheet to the settings fragment, saves it through
 * AppPreferences and restarts the app.
 */
package app.callbacks

import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.SettingsFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import app.di.AppPreferences

class LanguageSelectAction constructor(
    val fragment: SettingsFragment,
    val dialog: BottomSheetDialog,
    val language: Ref.ObjectRef<String>
) : Function0<kotlin.Unit> {
    override fun invoke() {
        with(fragment) {
            // An empty choice leaves the label untouched and falls back to the stored default, so
            // the value saved afterwards is that same default again.
            if (language.element != "") {
                selectedLanguage = language.element
                updateLanguageLabel(language.element)
            } else {
                selectedLanguage = AppPreferences.getDefaultLanguage().toString()
            }
            dialog.dismiss()
            // Saved before restartApp is called, whichever branch set selectedLanguage.
            AppPreferences.setDefaultLanguage(selectedLanguage)
            (activity as MainActivity).restartApp()
        }
    }
}
