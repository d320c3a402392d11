package app.util

import android.content.Context
import android.content.res.Configuration
import app.di.AppPreferences
import java.util.Locale

object AppUtils {
    /**
     * Puts the language the user chose (AppPreferences) back on the context's resources; the
     * Places search can leave the device language in force. Without a stored language nothing
     * changes.
     */
    @JvmStatic
    fun update(context: Context) {
        val language = AppPreferences.getDefaultLanguage()
        if (language.isNullOrEmpty()) return
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
