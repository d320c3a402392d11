/*
 * Opens PlacesActivity from the edit-address screen through the fragment's countryPickerLauncher.
 * The intent is tagged with the store's country when it is one of AE, BH, OM or QA. Any other
 * store, or none, starts the same activity without the extra.
 */
package app.address.ui;

import android.content.Intent;

import app.di.AppPreferences;

import com.galletra.mandp.presentation.view.home.account.address.EditAddressFragment;
import com.galletra.mandp.presentation.view.home.account.address.PlacesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaunchPlacesAction extends Lambda implements Function0 {
    public final EditAddressFragment fragment;

    public LaunchPlacesAction(EditAddressFragment editAddressFragment) {
        super(0);
        this.fragment = editAddressFragment;
    }

    @Override
    public final Object invoke() {
        EditAddressFragment editAddressFragment = this.fragment;
        Intent intent = new Intent(editAddressFragment.getContext(), PlacesActivity.class);
        String defaultAppStore = AppPreferences.getDefaultAppStore();
        // Passes the store's country code only for the supported stores.
        if (defaultAppStore != null) {
            // The switch compares hash codes first and then confirms with equals, so only an
            // exact, case-sensitive code adds the extra; "qa" adds nothing.
            int hashCode = defaultAppStore.hashCode();
            if (hashCode != 2084) {
                if (hashCode != 2118) {
                    if (hashCode != 2526) {
                        // For "QA" the extra carries the same string, so the value passed always
                        // equals the store code.
                        if (hashCode == 2576 && defaultAppStore.equals("QA")) {
                            intent.putExtra("country_code", "QA");
                        }
                    } else if (defaultAppStore.equals("OM")) {
                        intent.putExtra("country_code", "OM");
                    }
                } else if (defaultAppStore.equals("BH")) {
                    intent.putExtra("country_code", "BH");
                }
            } else if (defaultAppStore.equals("AE")) {
                intent.putExtra("country_code", "AE");
            }
        }
        editAddressFragment.countryPickerLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
