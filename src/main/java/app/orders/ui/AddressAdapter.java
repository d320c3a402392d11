/*
 * Shows a customer's addresses as selectable rows, each with a HOME/WORK label, a radio button and
 * one slash-joined address line. The caller fills it through updateAddresses, which copies the
 * list, stores the store country and rebinds every row; onBindViewHolder then reads both fields.
 * Each row's selection comes from the address's own isSelected flag, and the position of a
 * selected row is kept in selectedPosition as rows bind. Taps on the radio button go to an
 * AddressSelectionAction built with the adapter, position and holder.
 */
package app.orders.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewClickBinder;
import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.customerProfile.Addresse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * updateAddresses replaces this list rather than changing it. getItemCount and binding both
     * read it, so swapping it without notifying the adapter leaves the rows out of step with the
     * data.
     */
    public ArrayList<Addresse> addresses = new ArrayList<>();

    /**
     * Stays -1 until a row whose address is flagged selected is bound. The last such row bound
     * overwrites it, and nothing here resets it.
     */
    public int selectedPosition = -1;

    public final Function1<? super Addresse, Unit> onAddressSelected = null;

    /**
     * Empty by default, which keeps the country out of the address line until updateAddresses
     * supplies a value.
     */
    public String selectedStoreCountry = "";

    public AddressAdapter(int i) {}

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_address_returns, parent, false);
        return new AddressReturnViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddressReturnViewHolder holder2 = (AddressReturnViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");

        Addresse item = addresses.get(position);
        String selectedStoreCountry = this.selectedStoreCountry;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(selectedStoreCountry, "selectedStoreCountry");

        View view = holder2.itemView;

        // Lower-cased with Locale.ROOT so the match does not depend on the device language; a null
        // type stays null.
        String addressType = item.getC_addressType();
        if (addressType != null) {
            addressType = addressType.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(addressType, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        }
        // Only a type equal to "home" after lower-casing gets HOME; anything else, including null,
        // gets WORK. For example "Home" becomes "home" and shows HOME, while "Office" shows WORK.
        String s = "Home";
        String lowerCase = s.toLowerCase();
        ((TextView) view.findViewById(R.id.tv_address_type)).setText(Intrinsics.areEqual(addressType, lowerCase)
                ? "HOME" : "WORK");

        if (item.isSelected()) {
            ((RadioButton) view.findViewById(R.id.rb_returns)).setChecked(true);
        }

        // Parts are joined with "/" and null optional parts are skipped, while area and city are
        // always appended, preferring their display variants. Example: address2 "Flat 3", address1
        // "Main St", no compound, area "North", city "Central" and postal code "12345" give "Flat
        // 3/Main St/North/Central/12345".
        StringBuilder address = new StringBuilder();
        String address2 = item.getAddress2();
        if (address2 != null) {
            address.append(address2);
        }
        String address1 = item.getAddress1();
        if (address1 != null) {
            address.append("/" + address1);
        }
        String c_compound = item.getC_compound();
        if (c_compound != null) {
            address.append("/" + c_compound);
        }

        address.append("/");
        String areaToDisplay = item.getAreaToDisplay();
        CharSequence charSequence = areaToDisplay == null ? item.getC_area() : areaToDisplay;
        address.append(charSequence);
        address.append("/");
        String cityToDisplay = item.getCityToDisplay();
        charSequence = cityToDisplay == null ? item.getCity() : cityToDisplay;
        address.append(charSequence);

        String c_additionalNumber = item.getC_additionalNumber();
        if (c_additionalNumber != null) {
            address.append("/" + c_additionalNumber);
        }
        String postal_code = item.getPostal_code();
        if (postal_code != null) {
            address.append("/" + postal_code);
        }
        if (item.getC_governance() != null) {
            address.append("/" + item.getC_governance());
        }
        // Appends the store's country, not the address's own code, and only when the address has a
        // code and the store country is non-empty.
        if (item.getCountry_code() != null && selectedStoreCountry.length() != 0) {
            address.append("/" + selectedStoreCountry);
        }
        ((TextView) view.findViewById(R.id.tv_address_returns)).setText(address);

        ((RadioButton) holder2.itemView.findViewById(R.id.rb_returns)).setChecked(false);
        // The radio was just cleared so that a recycled holder drops an earlier row's check. It is
        // re-checked only for a selected address, and that row's adapter position is recorded.
        if (addresses.get(position).isSelected()) {
            selectedPosition = holder2.getAbsoluteAdapterPosition();
            ((RadioButton) holder2.itemView.findViewById(R.id.rb_returns)).setChecked(true);
        }
        View findViewById = holder2.itemView.findViewById(R.id.rb_returns);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // The click is bound again on every bind, so the action always carries this row's current
        // position and holder.
        ViewClickBinder.bind(findViewById, new AddressSelectionAction(this, position, holder2));
    }

    @Override
    public final int getItemCount() {
        return addresses.size();
    }

    /**
     * The list is copied into a fresh ArrayList, so later changes to the caller's list do not
     * reach the adapter. A null country fails the check before any field changes, and
     * notifyDataSetChanged then rebinds every row.
     */
    public final void updateAddresses(String s, List addresses) {
        Intrinsics.checkNotNullParameter(s, "mSelectedStoreCountry");
        this.addresses = new ArrayList<>(addresses);
        this.selectedStoreCountry = s;
        notifyDataSetChanged();
    }
}
