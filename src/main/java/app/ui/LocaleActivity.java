/*
 * Applies a language and country code from AppPreferences as the activity locale.
 * attachBaseContext wraps every non-null incoming context with LocaleWrapper. On API levels below
 * 26, applyOverrideConfiguration also sets the JVM default Locale and the override configuration's
 * locale. setFlagEnabled lets subclasses block or allow touch input on the window.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.di.AppPreferences;

import java.util.Locale;

import localization.LocaleWrapper;

public abstract class LocaleActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * null leaves the window flags unchanged. false sets FLAG_NOT_TOUCHABLE so the window ignores
     * touches, and true clears it.
     */
    public final void setFlagEnabled(Boolean isEnabled) {
        if (isEnabled != null) {
            if (isEnabled) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } else {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }
    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            String deviceLanguage = AppPreferences.getDefaultLanguage();
            String countryCode = AppPreferences.getDefaultAppStore();
            // If either preference is null, the method returns before
            // super.applyOverrideConfiguration, so the override configuration is not applied.
            // Empty strings skip only the locale change.
            if (deviceLanguage == null || countryCode == null) {
                return;
            } else if (!TextUtils.isEmpty(deviceLanguage) && !TextUtils.isEmpty(countryCode)) {
                Locale locale = new Locale(deviceLanguage, countryCode);
                Locale.setDefault(locale);
                if (overrideConfiguration != null) {
                    overrideConfiguration.setLocale(locale);
                }
            }
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public final void attachBaseContext(Context context) {
        // A null context is passed on unwrapped.
        super.attachBaseContext(context != null ? LocaleWrapper.Companion.wrap(context) : null);
    }
}
