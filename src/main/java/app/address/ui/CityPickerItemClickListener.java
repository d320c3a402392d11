/*
 * Handles taps in the add-address city dropdown. It looks up the tapped city in the fragment's
 * cityAdapter, stores it as the fragment's selectedCity and writes its label into the binding's
 * firstDropdown. The fragment's late-initialized fields (cityAdapter, dataBinding, selectedCity)
 * throw UninitializedPropertyAccessException if read while unset.
 */
package app.address.ui;

import android.view.View;
import android.widget.AdapterView;

import app.di.AppPreferences;
import app.databinding.PaymentFormBinding;
import com.galletra.mandp.domain.model.cities.City;
import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CityPickerItemClickListener implements AdapterView.OnItemClickListener {
    public final AddAddressFragment fragment;

    public CityPickerItemClickListener(AddAddressFragment addAddressFragment) {
        this.fragment = addAddressFragment;
    }

    // Shows the picked city's label in the app language, falling back to English when there is no Arabic label.
    @Override
    public final void onItemClick(AdapterView adapterView, View itemClickView, int itemClickIndex, long id) {
        AddAddressFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The adapter must be set before any tap, or the tap throws.
        CityAdapter cityAdapter = fragment.cityAdapter;
        if (cityAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cityAdapter");
            throw null;
        }
        City cityItem = cityAdapter.getItem(itemClickIndex);
        // A null item at the tapped index leaves the selection and the text unchanged.
        if (cityItem != null) {
            // Stored before the label is read, so every branch below reads this same city back
            // from the fragment.
            fragment.selectedCity = cityItem;
            PaymentFormBinding binding;
            City selectedCity;
            String label;
            String language = AppPreferences.getDefaultLanguage();
            // Only the exact language "en" takes the English path; any other value, including
            // null, goes to the Arabic path.
            if (Intrinsics.areEqual(language, "en")) {
                binding = fragment.dataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                selectedCity = fragment.selectedCity;
                if (selectedCity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedCity");
                    throw null;
                }
                label = selectedCity.getLabel().getEn();
            } else {
                selectedCity = fragment.selectedCity;
                if (selectedCity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedCity");
                    throw null;
                }
                String arabicLabel = selectedCity.getLabel().getAr();
                // Example: language "ar" with an Arabic label of "" or null shows the English
                // label instead.
                if (arabicLabel != null && arabicLabel.length() != 0) {
                    binding = fragment.dataBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    selectedCity = fragment.selectedCity;
                    if (selectedCity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedCity");
                        throw null;
                    }
                    label = selectedCity.getLabel().getAr();
                } else {
                    binding = fragment.dataBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    selectedCity = fragment.selectedCity;
                    if (selectedCity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedCity");
                        throw null;
                    }
                    label = selectedCity.getLabel().getEn();
                }
            }
            // Runs once for whichever branch picked the binding and label.
            binding.firstDropdown.setText(label);
        }
    }
}
