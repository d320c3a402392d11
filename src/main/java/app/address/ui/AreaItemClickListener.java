/*
 * Applies an area picked from a dropdown to one of two address forms. With mode 0 the host is
 * treated as the add form: the area is stored in selectedArea and shown in firstDropdown. Any
 * other mode treats the host as the edit form: the area is stored in areaItem and shown in
 * typeDropdown. Both paths read the area from the fragment's own adapter at the clicked position
 * and choose a display label by app language. Both leave the form unchanged when that position
 * yields null.
 */
package app.address.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import app.databinding.AccountFormBinding;
import app.databinding.PaymentFormBinding;
import app.di.AppPreferences;

import com.galletra.mandp.domain.model.cities.Area;
import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment;
import com.galletra.mandp.presentation.view.home.account.address.EditAddressFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the selection of an area in the add address form (mode 0)
 * or the edit address form (any other mode).
 */
public final class AreaItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Fixed per instance. CityItemClickListener passes 0 when wiring the add form and 1 when
     * wiring the edit form.
     */
    public final int mode;

    /**
     * Cast to the form type the mode implies, so a fragment that does not match its mode fails
     * with ClassCastException on the first click.
     */
    public final Fragment fragment;

    public AreaItemClickListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        switch (this.mode) {
            case 0: {
                AddAddressFragment addFragment = (AddAddressFragment) this.fragment;
                AreaAdapter areaAdapter = addFragment.areaAdapter;
                if (areaAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("areaAdapter");
                    throw null;
                }
                // The item comes from the fragment's areaAdapter, which CityItemClickListener
                // fills and attaches on a city pick for store SA, so position i indexes that list.
                Area area = areaAdapter.getItem(i);
                // A null entry changes nothing: selectedArea keeps its previous value and the dropdown
                // text stays.
                if (area != null) {
                    // Stored before the label is read, since the label is taken from selectedArea
                    // rather than the local.
                    addFragment.selectedArea = area;
                    PaymentFormBinding dataBinding;
                    String areaLabel;
                    // English shows the English label. Any other language prefers the Arabic label
                    // and falls back to English when Arabic is null or empty; for example, an area
                    // with en "North" and ar "" shows "North".
                    if (Intrinsics.areEqual(AppPreferences.getDefaultLanguage(), "en")) {
                        dataBinding = addFragment.dataBinding;
                        if (dataBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        Area selectedArea = addFragment.selectedArea;
                        if (selectedArea == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedArea");
                            throw null;
                        }
                        areaLabel = selectedArea.getLabel().getEn();
                    } else {
                        Area selectedArea = addFragment.selectedArea;
                        if (selectedArea == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedArea");
                            throw null;
                        }
                        String ar = selectedArea.getLabel().getAr();
                        dataBinding = addFragment.dataBinding;
                        if (dataBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        Area currentArea = addFragment.selectedArea;
                        if (currentArea == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedArea");
                            throw null;
                        }
                        if (ar != null && ar.length() != 0) {
                            areaLabel = currentArea.getLabel().getAr();
                        } else {
                            areaLabel = currentArea.getLabel().getEn();
                        }
                    }
                    // Shows the chosen area in the shared firstDropdown (area code), replacing its text.
                    dataBinding.firstDropdown.setText(areaLabel);
                }
                // Without this return the case would fall through into default and cast the add
                // fragment to EditAddressFragment.
                return;
            }
            default: {
                // In the edit form the adapter and the stored field are mAreaAdapter and areaItem
                // rather than the add form's fields.
                EditAddressFragment editFragment = (EditAddressFragment) this.fragment;
                AreaAdapter areaAdapter = editFragment.mAreaAdapter;
                if (areaAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAreaAdapter");
                    throw null;
                }
                Area area = areaAdapter.getItem(i);
                if (area != null) {
                    // Stored before the label is read, because the label code below reads areaItem
                    // back from the fragment rather than using the local.
                    editFragment.areaItem = area;
                    AccountFormBinding dataBinding;
                    String areaLabel;
                    if (Intrinsics.areEqual(AppPreferences.getDefaultLanguage(), "en")) {
                        dataBinding = editFragment.dataBinding;
                        if (dataBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        Area selectedArea = editFragment.areaItem;
                        if (selectedArea == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("areaItem");
                            throw null;
                        }
                        // Unlike the add form, English here shows the area's value, not its
                        // English label.
                        areaLabel = selectedArea.getValue();
                    } else {
                        Area selectedArea = editFragment.areaItem;
                        if (selectedArea == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("areaItem");
                            throw null;
                        }
                        String ar = selectedArea.getLabel().getAr();
                        dataBinding = editFragment.dataBinding;
                        if (dataBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        Area currentArea = editFragment.areaItem;
                        if (currentArea == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("areaItem");
                            throw null;
                        }
                        // Applies the same Arabic-first fallback as the add form, with the
                        // null-or-empty test placed on the other branch.
                        if (ar == null || ar.length() == 0) {
                            areaLabel = currentArea.getLabel().getEn();
                        } else {
                            areaLabel = currentArea.getLabel().getAr();
                        }
                    }
                    // Replaces the text of typeDropdown, the field that CityItemClickListener
                    // loads with area choices on the edit form.
                    dataBinding.typeDropdown.setText(areaLabel);
                }
                return;
            }
        }
    }

}
