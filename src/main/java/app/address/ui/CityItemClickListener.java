/*
 * Applies a city-level choice from a dropdown to the add or edit address form and prepares the
 * next dropdown. With mode 0 the host is the add form: the item's label goes into thirdDropdown,
 * and the item's nested list is loaded into the fragment's adapter and attached to firstDropdown
 * with a matching listener. That nested list is the item's areas for store SA or its cities for
 * store KW. Any other mode handles the edit form the same way through cityDropdown and
 * typeDropdown, then copies the item's state code and value into mAddressArgObject. The app
 * language picks the label, and the default app store picks which nested list, if any, is loaded.
 */
package app.address.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import app.databinding.AccountFormBinding;
import app.databinding.PaymentFormBinding;
import app.di.AppPreferences;

import com.galletra.mandp.domain.model.cities.Area;
import com.galletra.mandp.domain.model.cities.CitiesItem;
import com.galletra.mandp.domain.model.cities.City;
import com.galletra.mandp.domain.model.cities.Label;
import com.galletra.mandp.domain.model.customerProfile.Addresse;
import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment;
import com.galletra.mandp.presentation.view.home.account.address.EditAddressFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the selection of a city in the add address form (mode 0)
 * or the edit address form (any other mode).
 */
public final class CityItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * The fragment must match the mode, AddAddressFragment for 0 and EditAddressFragment
     * otherwise, or the first click throws ClassCastException.
     */
    public final int mode;

    /**
     * Source of the clicked item. Unlike the area listener, the position is looked up here rather
     * than in an adapter held by the fragment.
     */
    public final CitiesAdapter citiesAdapter;

    public final Fragment fragment;

    public CityItemClickListener(CitiesAdapter citiesAdapter, Fragment fragment, int mode) {
        this.mode = mode;
        this.citiesAdapter = citiesAdapter;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        switch (this.mode) {
            case 0: {
                AddAddressFragment addFragment = (AddAddressFragment) this.fragment;
                // getItem may return null. Every later read checks for it, so a null item writes
                // null into thirdDropdown and loads no nested list.
                CitiesItem citiesItem = this.citiesAdapter.getItem(i);
                PaymentFormBinding dataBinding;
                String cityLabel;
                // English takes the English label. Other languages take the Arabic label when it
                // is non-null and non-empty and the English one otherwise, so an item with ar ""
                // and en "C1" shows "C1".
                if (Intrinsics.areEqual(AppPreferences.getDefaultLanguage(), "en")) {
                    dataBinding = addFragment.dataBinding;
                    // An unset binding makes the Kotlin helper throw
                    // UninitializedPropertyAccessException naming dataBinding, and the throw null
                    // after it is never reached.
                    if (dataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    Label label = citiesItem != null ? citiesItem.getLabel() : null;
                    cityLabel = label != null ? label.getEn() : null;
                } else {
                    Label label = citiesItem != null ? citiesItem.getLabel() : null;
                    String ar = label != null ? label.getAr() : null;
                    dataBinding = addFragment.dataBinding;
                    if (dataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    Label currentLabel = citiesItem != null ? citiesItem.getLabel() : null;
                    if (ar != null && ar.length() != 0) {
                        cityLabel = currentLabel != null ? currentLabel.getAr() : null;
                    } else {
                        cityLabel = currentLabel != null ? currentLabel.getEn() : null;
                    }
                }
                // thirdDropdown shows the picked city on the add form, while the nested list
                // loaded below goes to firstDropdown.
                dataBinding.thirdDropdown.setText(cityLabel);

                // Only stores SA and KW load a nested list. For any other store, firstDropdown
                // keeps whatever adapter and listener it already had.
                if (Intrinsics.areEqual(AppPreferences.getDefaultAppStore(), "SA")) {
                    // A null area list leaves firstDropdown untouched, but an empty list still
                    // replaces the adapter's areas.
                    List<Area> areaList = citiesItem != null ? citiesItem.getAreas() : null;
                    if (areaList != null) {
                        AreaAdapter areaAdapter = addFragment.areaAdapter;
                        if (areaAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("areaAdapter");
                            throw null;
                        }
                        // The list is set and observers are notified before the adapter is
                        // attached, so a dropdown already bound to this same adapter from an
                        // earlier pick refreshes too.
                        areaAdapter.setAreas(areaList);
                        areaAdapter.notifyDataSetChanged();
                        PaymentFormBinding binding = addFragment.dataBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        AreaAdapter adapter = addFragment.areaAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("areaAdapter");
                            throw null;
                        }
                        // firstDropdown (area code) serves both areas and cities, so its adapter and listener
                        // are reset on every city pick.
                        binding.firstDropdown.setAdapter(adapter);
                        PaymentFormBinding listenerBinding = addFragment.dataBinding;
                        if (listenerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        // Mode 0 ties later area picks to the add branch, which writes them into
                        // selectedArea.
                        listenerBinding.firstDropdown.setOnItemClickListener(new AreaItemClickListener(addFragment, 0));
                    }
                } else if (Intrinsics.areEqual(AppPreferences.getDefaultAppStore(), "KW")) {
                    // Store KW nests cities rather than areas under the chosen item and loads them
                    // into cityAdapter, reusing the same firstDropdown.
                    List<City> cityList = citiesItem != null ? citiesItem.getCities() : null;
                    if (cityList != null) {
                        CityAdapter cityAdapter = addFragment.cityAdapter;
                        if (cityAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cityAdapter");
                            throw null;
                        }
                        cityAdapter.setCities(cityList);
                        cityAdapter.notifyDataSetChanged();
                        PaymentFormBinding binding = addFragment.dataBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        CityAdapter adapter = addFragment.cityAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cityAdapter");
                            throw null;
                        }
                        binding.firstDropdown.setAdapter(adapter);
                        PaymentFormBinding listenerBinding = addFragment.dataBinding;
                        if (listenerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        // Nested city picks on the add form go to CityPickerItemClickListener.
                        listenerBinding.firstDropdown.setOnItemClickListener(new CityPickerItemClickListener(addFragment));
                    }
                }
                // This return keeps the add case from falling through into default, whose cast to
                // EditAddressFragment would throw.
                return;
            }
            default: {
                // The edit form follows the same steps through cityDropdown, typeDropdown,
                // mAreaAdapter and mCityAdapter, then also writes the choice into the address
                // being edited.
                EditAddressFragment editFragment = (EditAddressFragment) this.fragment;
                CitiesItem citiesItem = this.citiesAdapter.getItem(i);
                AccountFormBinding dataBinding;
                String cityLabel;
                if (Intrinsics.areEqual(AppPreferences.getDefaultLanguage(), "en")) {
                    dataBinding = editFragment.dataBinding;
                    if (dataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    // In English the edit form shows the item's value, not its English label as
                    // the add form does.
                    cityLabel = citiesItem != null ? citiesItem.getValue() : null;
                } else {
                    Label label = citiesItem != null ? citiesItem.getLabel() : null;
                    String ar = label != null ? label.getAr() : null;
                    dataBinding = editFragment.dataBinding;
                    if (dataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    Label currentLabel = citiesItem != null ? citiesItem.getLabel() : null;
                    if (ar == null || ar.length() == 0) {
                        cityLabel = currentLabel != null ? currentLabel.getEn() : null;
                    } else {
                        cityLabel = currentLabel != null ? currentLabel.getAr() : null;
                    }
                }
                // A null item or a missing label leaves cityLabel null, which clears the field's
                // text.
                dataBinding.cityDropdown.setText(cityLabel);

                if (Intrinsics.areEqual(AppPreferences.getDefaultAppStore(), "SA")) {
                    // Follows the same null rule as the add form: a null item or area list leaves
                    // typeDropdown's adapter and listener as they were.
                    List<Area> areaList = citiesItem != null ? citiesItem.getAreas() : null;
                    if (areaList != null) {
                        AreaAdapter areaAdapter = editFragment.mAreaAdapter;
                        if (areaAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAreaAdapter");
                            throw null;
                        }
                        areaAdapter.setAreas(areaList);
                        areaAdapter.notifyDataSetChanged();
                        AccountFormBinding binding = editFragment.dataBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        AreaAdapter adapter = editFragment.mAreaAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAreaAdapter");
                            throw null;
                        }
                        binding.typeDropdown.setAdapter(adapter);
                        AccountFormBinding listenerBinding = editFragment.dataBinding;
                        if (listenerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        // Mode 1 routes later area picks to the edit branch of
                        // AreaItemClickListener, which stores them in areaItem.
                        listenerBinding.typeDropdown.setOnItemClickListener(new AreaItemClickListener(editFragment, 1));
                    }
                } else if (Intrinsics.areEqual(AppPreferences.getDefaultAppStore(), "KW")) {
                    // For store KW the nested cities replace mCityAdapter's list and typeDropdown
                    // switches to that adapter, so typeDropdown holds areas or cities depending on
                    // the store.
                    List<City> cityList = citiesItem != null ? citiesItem.getCities() : null;
                    if (cityList != null) {
                        CityAdapter cityAdapter = editFragment.mCityAdapter;
                        if (cityAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mCityAdapter");
                            throw null;
                        }
                        cityAdapter.setCities(cityList);
                        cityAdapter.notifyDataSetChanged();
                        AccountFormBinding binding = editFragment.dataBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        CityAdapter adapter = editFragment.mCityAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mCityAdapter");
                            throw null;
                        }
                        binding.typeDropdown.setAdapter(adapter);
                        AccountFormBinding listenerBinding = editFragment.dataBinding;
                        if (listenerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        // Nested city picks on the edit form go to CityItemClickListener2.
                        listenerBinding.typeDropdown.setOnItemClickListener(new CityItemClickListener2(editFragment));
                    }
                }

                // Only a non-null item with a non-null state code changes state_code. Otherwise
                // the previous value in mAddressArgObject stays.
                if (citiesItem != null) {
                    String stateCode = citiesItem.getStateCode();
                    if (stateCode != null) {
                        Addresse addressArg = editFragment.mAddressArgObject;
                        // mAddressArgObject is read only when there is a state code to write. If
                        // it is unset, UninitializedPropertyAccessException is thrown before
                        // anything is stored.
                        if (addressArg == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAddressArgObject");
                            throw null;
                        }

                        addressArg.setState_code(stateCode);
                    }
                }

                // The value goes to c_governance for store KW and to city for any other store. For
                // example, store KW with value "G1" and state code "S1" sets state_code to "S1"
                // and c_governance to "G1", and leaves city as it was.
                if (citiesItem != null) {
                    String value = citiesItem.getValue();
                    if (value != null) {
                        // The store is read again here; the branch only decides which field
                        // receives the value, not whether the value is written.
                        boolean isKuwait = Intrinsics.areEqual(AppPreferences.getDefaultAppStore(), "KW");
                        Addresse addressArg = editFragment.mAddressArgObject;
                        if (isKuwait) {
                            if (addressArg == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mAddressArgObject");
                                throw null;
                            }

                            addressArg.setC_governance(value);
                        } else {
                            if (addressArg == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mAddressArgObject");
                                throw null;
                            }

                            addressArg.setCity(value);
                        }
                    }
                }
                return;
            }
        }
    }
}
