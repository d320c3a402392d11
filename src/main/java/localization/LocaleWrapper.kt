package localization

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import app.di.AppPreferences
import java.util.Locale

/**
 * Wraps an activity's base context so that its resources follow the language and store the user
 * chose (AppPreferences), not the device's: "ar" gives the Arabic strings and a right-to-left
 * layout. Without a stored language the context is returned as it is.
 */
class LocaleWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        fun wrap(context: Context): ContextWrapper {
            val language = AppPreferences.getDefaultLanguage()
            if (language.isNullOrEmpty()) {
                return LocaleWrapper(context)
            }
            val store = AppPreferences.getDefaultAppStore()
            val locale = if (store.isNullOrEmpty()) Locale(language) else Locale(language, store)
            Locale.setDefault(locale)
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            return LocaleWrapper(context.createConfigurationContext(configuration))
        }
    }
}
