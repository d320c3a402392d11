package app.account.ui

import app.di.AppPreferences
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.account.PreferencesFragment

/**
 * Stores the chosen country and language as defaults, then calls back into MainActivity.
 */
class ApplyPreferencesAction(
    private val fragment: PreferencesFragment
) : () -> Unit {

    override fun invoke() {
        // Both values are stored before restartApp is called, so anything it reads sees the new
        // choices.
        AppPreferences.setDefaultAppStore(fragment.countryChoosen)
        AppPreferences.setDefaultLanguage(fragment.languageChoosen)
        (fragment.activity as MainActivity).restartApp()
    }
}
