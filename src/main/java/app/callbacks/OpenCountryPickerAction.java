/*
 * A no-argument action that opens the country-code picker from the settings screen. invoke builds
 * an argument bundle and asks the fragment's navigation controller to follow the
 * settings-to-country-code action, then returns Unit.
 */
package app.callbacks;

import android.os.Bundle;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.SettingsFragment;
import com.galletra.mandp.presentation.view.countrycode.CountryCodePickerType;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class OpenCountryPickerAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    public OpenCountryPickerAction(SettingsFragment settingsFragment) {
        super(0);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        // The key comes from a string resource, so the destination must look it up by that same
        // resource; the value is the COUNTRY_CODE picker type.
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>(this.fragment.getString(R.string.arg_country_picker), CountryCodePickerType.COUNTRY_CODE)});
        NavController navController = this.fragment.navController;
        // Behaves like a lateinit read: an unset controller makes the call throw before any
        // navigation happens.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        navController.navigate(R.id.action_settingsFragment_to_countryCodeFragment, bundle, null);
        return Unit.INSTANCE;
    }
}
