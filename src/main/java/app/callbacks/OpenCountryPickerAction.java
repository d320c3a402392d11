package app.callbacks;

import android.os.Bundle;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.SettingsFragment;
import com.galletra.mandp.presentation.view.countrycode.CountryCodePickerType;

public final class OpenCountryPickerAction implements kotlin.jvm.functions.Function0<Object> {
    public final SettingsFragment fragment;

    public OpenCountryPickerAction(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        // The argument key comes from a string resource, so the destination must read the picker
        // type under that same key.
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair<>(this.fragment.getString(R.string.arg_country_picker), CountryCodePickerType.COUNTRY_CODE)});
        androidx.navigation.NavController navController = this.fragment.navController;
        // The controller must be set before this action runs; otherwise it throws instead of
        // navigating.
        if (navController == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        navController.navigate(R.id.action_settingsFragment_to_countryCodeFragment, bundle, null);
        return kotlin.Unit.INSTANCE;
    }
}
