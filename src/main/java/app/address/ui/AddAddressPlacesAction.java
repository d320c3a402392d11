/*
 * Opens the place picker from the add-address form. It first has the fragment validate and store
 * its current form state. It then builds an Intent for PlacesActivity, tags it with the default
 * store's country when that is one of six known codes, and launches it through the fragment's
 * addressPickerLauncher, which receives the picked result.
 */
package app.address.ui;

import android.content.Intent;

import app.di.AppPreferences;
import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment;
import com.galletra.mandp.presentation.view.home.account.address.PlacesActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddAddressPlacesAction extends Lambda implements Function0 {
    public final AddAddressFragment fragment;

    public AddAddressPlacesAction(AddAddressFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AddAddressFragment fragment = this.fragment;
        // Runs before the picker opens, so the fragment's state reflects what was typed before
        // leaving the screen.
        fragment.validateAndSetState();
        Intent intent = new Intent(fragment.getContext(), PlacesActivity.class);
        // A null store or one outside the six cases adds no country_code extra, and the picker is
        // still launched.
        String storeCountry = AppPreferences.getDefaultAppStore();
        if (storeCountry != null) {
            // Each case checks the same code again, so the extra always equals the store code; for
            // example "KW" gives country_code "KW".
            switch (storeCountry) {
                case "SA":
                    if (storeCountry.equals("SA")) {
                        intent.putExtra("country_code", "SA");
                        break;
                    }
                    break;

                case "AE":
                    if (storeCountry.equals("AE")) {
                        intent.putExtra("country_code", "AE");
                        break;
                    }
                    break;

                case "OM":
                    if (storeCountry.equals("OM")) {
                        intent.putExtra("country_code", "OM");
                        break;
                    }
                    break;

                case "BH":
                    if (storeCountry.equals("BH")) {
                        intent.putExtra("country_code", "BH");
                        break;
                    }
                    break;

                case "KW":
                    if (storeCountry.equals("KW")) {
                        intent.putExtra("country_code", "KW");
                        break;
                    }
                    break;

                case "QA":
                    if (storeCountry.equals("QA")) {
                        intent.putExtra("country_code", "QA");
                        break;
                    }
                    break;
            }
        }
        // The launcher belongs to the fragment, so the picker's result goes back to the fragment,
        // not to this action.
        fragment.addressPickerLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
