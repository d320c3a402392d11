/*
 * A no-argument Kotlin function bound to one address row. When invoked it reads the row's
 * default-address switch, reports the address and that state to the listener via
 * onPreferredChanged, and relabels the switch text to match. It returns Unit and keeps no state of
 * its own between calls.
 */
package app.address.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.customerProfile.Addresse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultSwitchAction extends Lambda implements Function0 {
    public final View view;
    public final AddressSelectionListener listener;
    public final Addresse address;
    public final AddressViewHolder holder;

    public DefaultSwitchAction(View view, AddressSelectionListener adapter, Addresse address, AddressViewHolder holder) {
        super(0);
        this.view = view;
        this.listener = adapter;
        this.address = address;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        View view = this.view;
        AddressSelectionListener addressSelectionListener = this.listener;
        Addresse addresse = this.address;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // The switch state is read at invoke time, not captured at construction, so the listener
        // and label follow the switch as it is then.
        if (((SwitchCompat) view.findViewById(R.id.tb_defaultswitch)).isChecked()) {
            addressSelectionListener.onPreferredChanged(addresse, true);
            ((TextView) view.findViewById(R.id.switch_text)).setText(viewHolder.itemView.getContext().getString(R.string.default_address));
        } else {
            addressSelectionListener.onPreferredChanged(addresse, false);
            ((TextView) view.findViewById(R.id.switch_text)).setText(viewHolder.itemView.getContext().getString(R.string.set_as_default));
        }
        return Unit.INSTANCE;
    }
}
