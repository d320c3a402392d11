/*
 * Navigates from the edit-address screen to the country code picker, passing
 * CountryCodePickerType.COUNTRY_CODE under a key read from the arg_country_picker string resource.
 */
package app.address.ui;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.countrycode.CountryCodePickerType;
import com.galletra.mandp.presentation.view.home.account.address.EditAddressFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenCountryPickerAction extends Lambda implements Function0 {
    public final EditAddressFragment fragment;

    public OpenCountryPickerAction(EditAddressFragment editAddressFragment) {
        super(0);
        this.fragment = editAddressFragment;
    }

    @Override
    public final Object invoke() {
        // getString needs the fragment to be attached, since the argument key comes from resources
        // at invoke time.
        Bundle bundle = BundleKt.bundleOf(new Pair(this.fragment.getString(R.string.arg_country_picker), CountryCodePickerType.COUNTRY_CODE));
        NavController navController = this.fragment.navController;
        if (navController != null) {
            // No NavOptions are passed, so the action's own defaults apply; an unset navController
            // throws UninitializedPropertyAccessException instead.
            navController.navigate(R.id.action_editAddressFragment_to_countryCodeFragment, bundle, null);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
