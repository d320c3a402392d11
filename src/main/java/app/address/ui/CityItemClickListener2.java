/*
 * Handles a pick in the edit-address city list. The City at the clicked position is taken from the
 * fragment's mCityAdapter, stored as the fragment's cityItem, and its display text is written into
 * typeDropdown. The text depends on the app's default language and on whether the city has an
 * Arabic label. A null item leaves both cityItem and typeDropdown unchanged. Each fragment
 * property is re-read before use and throws UninitializedPropertyAccessException when unset.
 */
package app.address.ui;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.AccountFormBinding;
import app.di.AppPreferences;

import com.galletra.mandp.domain.model.cities.City;
import com.galletra.mandp.presentation.view.home.account.address.EditAddressFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CityItemClickListener2 implements AdapterView.OnItemClickListener {
    public final EditAddressFragment fragment;

    public CityItemClickListener2(EditAddressFragment editAddressFragment) {
        this.fragment = editAddressFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Static field read; the value is not used.
        int defaultIndex = EditAddressFragment.DEFAULT_INDEX;
        EditAddressFragment editAddressFragment = this.fragment;
        // Throws if the captured fragment is null, before any other work.
        Intrinsics.checkNotNullParameter(editAddressFragment, "this$0");
        CityAdapter cityAdapter = editAddressFragment.mCityAdapter;
        if (cityAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCityAdapter");
            throw null;
        }
        City item = cityAdapter.getItem(position);
        if (item != null) {
            // cityItem is updated before the text, so the stored selection matches the pick even
            // if a later binding check throws.
            editAddressFragment.cityItem = item;
            // Only the exact code "en" picks the plain value; any other language, null included,
            // goes on to the Arabic label check.
            if (Intrinsics.areEqual(AppPreferences.getDefaultLanguage(), "en")) {
                AccountFormBinding accountFormBinding = editAddressFragment.dataBinding;
                if (accountFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                City city = editAddressFragment.cityItem;
                if (city != null) {
                    // In English the dropdown shows getValue(), and the method returns without
                    // looking at the Arabic label.
                    accountFormBinding.typeDropdown.setText(city.getValue());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cityItem");
                    throw null;
                }
            }
            City arabicCity = editAddressFragment.cityItem;
            if (arabicCity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cityItem");
                throw null;
            }
            // Falls back to the plain value when no Arabic label exists.
            String ar = arabicCity.getLabel().getAr();
            // Empty counts as missing, so a city whose label.ar is "" shows its value rather than
            // blank text.
            if (ar == null || ar.length() == 0) {
                AccountFormBinding valueBinding = editAddressFragment.dataBinding;
                if (valueBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                City valueCity = editAddressFragment.cityItem;
                if (valueCity != null) {
                    valueBinding.typeDropdown.setText(valueCity.getValue());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cityItem");
                    throw null;
                }
            }
            AccountFormBinding labelBinding = editAddressFragment.dataBinding;
            if (labelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            City labelCity = editAddressFragment.cityItem;
            if (labelCity != null) {
                // Reached only outside English with a non-empty Arabic label, which is shown as
                // is.
                labelBinding.typeDropdown.setText(labelCity.getLabel().getAr());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("cityItem");
                throw null;
            }
        }
    }
}
