/*
 * Checks how the stored store and language choose baseUrlType and the app's locale. typeFor writes
 * both preferences, calls updateBaseURL and reads back the stored type, so a store that
 * updateBaseURL does not know leaves the type written by the call before it.
 */
package com.galletra.mandp.utils

import android.content.res.Configuration
import android.view.View
import app.di.AppPreferences
import localization.LocaleWrapper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** X5: the chosen store and language pick the server (baseUrlType) and the app's locale. */
@RunWith(RobolectricTestRunner::class)
class BaseUrlTypeTest {
    @Before
    fun preferences() {
        // Points AppPreferences at its own preferences file and clears it, so no store, language
        // or type from another test carries over.
        AppPreferences.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("locale-test", 0)
        AppPreferences.preferences.edit().clear().commit()
    }

    private fun typeFor(store: String, language: String): Int {
        AppPreferences.setDefaultAppStore(store)
        AppPreferences.setDefaultLanguage(language)
        updateBaseURL()
        return AppPreferences.getBaseUrlType()
    }

    @Test
    fun eachStoreAndLanguageHasItsServer() {
        assertEquals(1, typeFor("AE", "en"))
        assertEquals(2, typeFor("AE", "ar"))
        assertEquals(4, typeFor("SA", "ar"))
        assertEquals(7, typeFor("KW", "en"))
        assertEquals(12, typeFor("QA", "ar"))
    }

    @Test
    fun anUnknownStoreKeepsTheServer() {
        typeFor("BH", "en")
        // BH with en first stores type 9; the unknown store XX then leaves that 9 in place.
        assertEquals(9, typeFor("XX", "en"))
    }

    @Test
    fun arabicWrapsTheContextRightToLeft() {
        AppPreferences.setDefaultAppStore("SA")
        AppPreferences.setDefaultLanguage("ar")
        // wrap reads the same stored preferences: SA with ar gives an ar-SA locale and a
        // right-to-left layout direction.
        val wrapped = LocaleWrapper.wrap(RuntimeEnvironment.getApplication())
        val configuration: Configuration = wrapped.resources.configuration
        assertEquals("ar", configuration.locales[0].language)
        assertEquals("SA", configuration.locales[0].country)
        assertEquals(View.LAYOUT_DIRECTION_RTL, configuration.layoutDirection)
    }
}
