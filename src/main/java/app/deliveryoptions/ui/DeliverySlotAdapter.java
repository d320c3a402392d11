/*
 * Shows a list of delivery slots as rows inflated from adapter_sub_delivery_slot, with each slot's
 * time as the row text. A selected slot gets white text on the black rounded background, and any
 * other slot gets grey text on the unselected background. Tapping a row runs a SlotSelectAction
 * built from that slot, this adapter and the row position. The adapter reads the list it was given
 * directly, so changes to that list appear once the adapter is notified.
 */
package app.deliveryoptions.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewClickBinder;

import com.galletra.domain.entities.model.deliveryoptions.DeliverySlot;
import com.galletra.mandp.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DeliverySlotAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's list itself, not a copy; getItemCount and onBindViewHolder read it each
     * time they run.
     */
    public final ArrayList<DeliverySlot> slots;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeliverySlotHolder holder2 = (DeliverySlotHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        Object obj = slots.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        DeliverySlot deliverySlot = (DeliverySlot) obj;
        View view = holder2.itemView;
        // Grey is the default text color and is replaced with white only for a selected slot.
        int color = ContextCompat.getColor(view.getContext(), R.color.grey);
        if (deliverySlot.isSelected()) {
            color = ContextCompat.getColor(holder2.itemView.getContext(), R.color.white);
        }
        ((TextView) view.findViewById(R.id.tv_sub_delivery_slot)).setTextColor(color);
        ((TextView) view.findViewById(R.id.tv_sub_delivery_slot)).setText(deliverySlot.getSlotTime());
        view.findViewById(R.id.ll_delivery_slot).setBackground(deliverySlot.isSelected() ? ContextCompat.getDrawable(holder2.itemView.getContext(), R.drawable.button_corner_black) : ContextCompat.getDrawable(holder2.itemView.getContext(), R.drawable.button_corner_unselected));
        View view2 = holder2.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "itemView");
        // Binding runs again whenever a row is reused, so the click action is rebuilt each time
        // with the current slot and position.
        ViewClickBinder.bind(view2, new SlotSelectAction(deliverySlot, this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the row gets its layout params.
        return new DeliverySlotHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sub_delivery_slot, parent, false));
    }

    public DeliverySlotAdapter(ArrayList<DeliverySlot> deliverySlots) {
        super();
        Intrinsics.checkNotNullParameter(deliverySlots, "deliverySlots");
        slots = deliverySlots;
    }

    @Override
    public final int getItemCount() {
        return slots.size();
    }
}
