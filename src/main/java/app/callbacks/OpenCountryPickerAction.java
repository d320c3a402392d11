package app.callbacks;

import android.os.Bundle;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.SettingsFragment;
import com.galletra.mandp.presentation.view.countrycode.CountryCodePickerType;

public final class OpenCountryPickerAction extends yg.k_2 implements xg.a_2 {
    public final SettingsFragment fragment;

    public OpenCountryPickerAction(SettingsFragment settingsFragment) {
        super(0);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        // The argument key comes from a string resource, so the destination must read the picker
        // type under that same key.
        Bundle bundle = a8.f.o(new lg.j[]{new lg.j<>(this.fragment.getString(R.string.arg_country_picker), CountryCodePickerType.COUNTRY_CODE)});
        k1.i_2 navController = this.fragment.navController;
        // The controller must be set before this action runs; otherwise it throws instead of
        // navigating.
        if (navController == null) {
            yg.j.n("navController");
            throw null;
        }
        navController.n(R.id.action_settingsFragment_to_countryCodeFragment, bundle, null);
        return lg.o_2.a;
    }
}
