package com.galletra.mandp.presentation.view.onboarding.changelocale

import android.content.Intent
import app.di.AppPreferences
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.utils.updateBaseURL

/**
 * Stores the chosen region as the app store and the chosen language, moves the base URL to them,
 * ends the first run (as CountrySelectionActivity's continue does) and opens MainActivity in a
 * new task, so Back does not return to the onboarding screens.
 */
class SaveContinueClickAction(private val activity: ChangeLocaleActivity) : () -> Unit {
    override fun invoke() {
        AppPreferences.setDefaultAppStore(activity.region)
        AppPreferences.setDefaultLanguage(activity.language)
        updateBaseURL()
        AppPreferences.preferences.edit().putBoolean("is_app_first_run", false).apply()
        val intent = Intent(activity, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.finish()
    }
}
