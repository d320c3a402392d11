/*
 * Opens the country-code picker from the add-address screen when run as a no-argument Kotlin
 * function. It builds a one-entry Bundle that tells the picker to work in COUNTRY_CODE mode, then
 * navigates with the fragment's NavController.
 */
package app.address.ui;

import android.os.Bundle;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.countrycode.CountryCodePickerType;
import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;

public final class AddAddressCountryCodeAction extends Lambda implements Function0 {
    public final AddAddressFragment fragment;

    public AddAddressCountryCodeAction(AddAddressFragment addAddressFragment) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.fragment = addAddressFragment;
    }

    @Override
    public final Object invoke() {
        AddAddressFragment addAddressFragment = fragment;
        // The key is a string resource resolved through getString, so the fragment must be
        // attached to a context when this runs.
        Pair pair = new Pair(addAddressFragment.getString(R.string.arg_country_picker), CountryCodePickerType.COUNTRY_CODE);
        Bundle bundle = BundleKt.bundleOf(pair);
        NavController navController = addAddressFragment.navController;
        if (navController != null) {
            // No NavOptions are given, so the action's own defaults apply.
            navController.navigate(R.id.action_addAddressFragment_to_countryCodeFragment, bundle, null);
            return Unit.INSTANCE;
        }
        // Reached only when navController was never set; it always throws and the throw null is
        // unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
