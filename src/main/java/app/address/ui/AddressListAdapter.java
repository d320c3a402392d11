/*
 * RecyclerView adapter that shows a customer's saved addresses in rows inflated from
 * adapter_item_address. Each bind fills the name line, a comma-joined address line and the phone
 * line. It shows either a default switch or a shipping radio button, depending on readOnly. It
 * then attaches click actions that report to the listener or update the adapter's selectedPosition
 * and the rows' preferred flags. The list, the country text and the selection are public fields
 * shared with those click actions.
 */
package app.address.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.customerProfile.Addresse;

import app.di.AppPreferences;
import app.util.ViewClickBinder;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class AddressListAdapter extends RecyclerView.Adapter {
    /**
     * Backs both getItemCount and onBindViewHolder, so it must be replaced or changed together
     * with a matching notify call.
     */
    public ArrayList<Addresse> addresses;
    public final AddressSelectionListener listener;
    /**
     * True shows the radio button and hides the switch and its label; false does the opposite.
     */
    public final boolean readOnly;
    /**
     * Appended at the end of every address line when non-empty and the row has a country code; it
     * starts empty, so nothing is appended.
     */
    public String selectedCountry;
    /**
     * Index of the preferred row, or -1 for none. Both binding and the radio click action write
     * it.
     */
    public int selectedPosition;

    public AddressListAdapter(AddressSelectionListener addressSelectionListener, boolean readOnly) {
        super();
        Intrinsics.checkNotNullParameter(addressSelectionListener, "listener");
        this.listener = addressSelectionListener;
        this.readOnly = readOnly;
        this.selectedPosition = -1;
        this.addresses = new ArrayList<>();
        this.selectedCountry = "";
    }

    @Override
    public final int getItemCount() {
        return this.addresses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        View view;
        AddressViewHolder addressViewHolder = (AddressViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(addressViewHolder, "holder");
        Addresse item = (Addresse) this.addresses.get(position);
        String str = this.selectedCountry;
        Intrinsics.checkNotNullParameter(item, "item");
        AddressSelectionListener addressSelectionListener = this.listener;
        Intrinsics.checkNotNullParameter(addressSelectionListener, "listener");
        Intrinsics.checkNotNullParameter(str, "selectedStoreCountry");
        // Rows with a null address type get no name text set here.
        String addressType = item.getC_addressType();
        if (addressType != null) {
            TextView textView = (TextView) addressViewHolder.itemView.findViewById(R.id.tv_name);
            String firstName = item.getFirst_name();
            String lastName = item.getLast_name();
            // Both sides are lower-cased, so "HOME", "home" and "Home" all match; any other
            // non-null type is labelled WORK.
            String lowerCase = addressType.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String lowerCase2 = "Home".toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase()");
            if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
                StringBuilder homeName = new StringBuilder();
                homeName.append(firstName);
                homeName.append(' ');
                homeName.append(lastName);
                homeName.append(" - HOME");
                textView.setText(homeName.toString());
            } else {
                StringBuilder workName = new StringBuilder();
                workName.append(firstName);
                workName.append(' ');
                workName.append(lastName);
                workName.append(" - WORK");
                textView.setText(workName.toString());
            }
        }
        // The parts are joined with ", " in a fixed order. Example: address2 "Flat 4", address1
        // "King Rd", area "Olaya", city "Riyadh", country "SA" gives "Flat 4, King Rd, Olaya,
        // Riyadh, SA".
        StringBuilder sb = new StringBuilder();
        if (item.getAddress2() != null) {
            sb.append(item.getAddress2());
            sb.append(", ");
        }
        if (item.getAddress1() != null) {
            sb.append(item.getAddress1());
        }
        if (item.getC_compound() != null) {
            sb.append(", ");
            sb.append(item.getC_compound());
        }
        // Area and city always get a separator, using the display value when there is one and the
        // raw field otherwise.
        sb.append(", ");
        if (item.getAreaToDisplay() != null) {
            sb.append(item.getAreaToDisplay());
        } else {
            sb.append(item.getC_area());
        }
        sb.append(", ");
        if (item.getCityToDisplay() != null) {
            sb.append(item.getCityToDisplay());
        } else {
            sb.append(item.getCity());
        }
        if (item.getC_additionalNumber() != null) {
            sb.append(", ");
            sb.append(item.getC_additionalNumber());
        }
        if (item.getPostal_code() != null) {
            sb.append(", ");
            sb.append(item.getPostal_code());
        }
        if (item.getC_governance() != null) {
            sb.append(", ");
            sb.append(item.getC_governance());
        }
        // The row only has to have some country code; the text appended is the adapter's
        // selectedCountry, not the row's own code.
        if (item.getCountry_code() != null && str.length() != 0) {
            sb.append(", ");
            sb.append(str);
        }
        ((TextView) addressViewHolder.itemView.findViewById(R.id.tv_address)).setText(sb);
        // In Arabic, the phone and address views get text direction 3 and END gravity (8388613),
        // so the lines sit at the end edge.
        if (AppPreferences.isArabic()) {
            ((TextView) addressViewHolder.itemView.findViewById(R.id.tv_phone)).setTextDirection(3);
            ((TextView) addressViewHolder.itemView.findViewById(R.id.tv_phone)).setGravity(8388613);
            ((TextView) addressViewHolder.itemView.findViewById(R.id.tv_address)).setTextDirection(3);
            ((TextView) addressViewHolder.itemView.findViewById(R.id.tv_address)).setGravity(8388613);
        }
        if (item.getPhone() != null) {
            ((TextView) addressViewHolder.itemView.findViewById(R.id.tv_phone)).setText(addressViewHolder.itemView.getContext().getString(R.string.phone, item.getPhone()));
        }
        ((SwitchCompat) addressViewHolder.itemView.findViewById(R.id.tb_defaultswitch)).setVisibility(this.readOnly ? 8 : 0);
        ((TextView) addressViewHolder.itemView.findViewById(R.id.switch_text)).setVisibility(this.readOnly ^ true ? 0 : 8);
        // 8 and 0 above are GONE and VISIBLE. The switch's checked state and label come from the
        // row's preferred flag.
        if (item.getC_preferredAddress()) {
            ((SwitchCompat) addressViewHolder.itemView.findViewById(R.id.tb_defaultswitch)).setChecked(true);
            ((TextView) addressViewHolder.itemView.findViewById(R.id.switch_text)).setText(addressViewHolder.itemView.getContext().getString(R.string.default_address));
            view = addressViewHolder.itemView.findViewById(R.id.tb_defaultswitch);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        } else {
            ((SwitchCompat) addressViewHolder.itemView.findViewById(R.id.tb_defaultswitch)).setChecked(false);
            ((TextView) addressViewHolder.itemView.findViewById(R.id.switch_text)).setText(addressViewHolder.itemView.getContext().getString(R.string.set_as_default));
            view = addressViewHolder.itemView.findViewById(R.id.tb_defaultswitch);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        }
        // The switch click goes to DefaultSwitchAction with the row view, listener, item and
        // holder.
        ViewClickBinder.bind(view, new DefaultSwitchAction(addressViewHolder.itemView, addressSelectionListener, item, addressViewHolder));
        View findViewById2 = addressViewHolder.itemView.findViewById(R.id.tv_edit);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        // The edit link forwards this row's address to the listener.
        ViewClickBinder.bind(findViewById2, new AddressEditClickAction(this, item));
        ((RadioButton) addressViewHolder.itemView.findViewById(R.id.rb_shipping_address)).setVisibility(this.readOnly ? 0 : 8);
        // Binding a preferred row records its position, so selectedPosition follows the last
        // preferred row that was bound.
        if (item.getC_preferredAddress()) {
            this.selectedPosition = addressViewHolder.getAbsoluteAdapterPosition();
            ((RadioButton) addressViewHolder.itemView.findViewById(R.id.rb_shipping_address)).setChecked(true);
        } else {
            ((RadioButton) addressViewHolder.itemView.findViewById(R.id.rb_shipping_address)).setChecked(false);
        }
        View findViewById3 = addressViewHolder.itemView.findViewById(R.id.rb_shipping_address);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        // The bind-time position is captured for the toggle action.
        ViewClickBinder.bind(findViewById3, new AddressDefaultToggleAction(this, position, addressViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false, because RecyclerView adds the view to the parent
        // itself.
        return new AddressViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_item_address, viewGroup, false));
    }
}
