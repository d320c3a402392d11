/*
 * Zero-argument callback that marks one delivery slot as chosen in a DeliverySlotAdapter and
 * redraws the list, leaving at most one slot selected.
 */
package app.deliveryoptions.ui;

import com.galletra.domain.entities.model.deliveryoptions.DeliverySlot;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SlotSelectAction extends Lambda implements Function0 {

    public final DeliverySlot slot;

    public final DeliverySlotAdapter adapter;

    public final int position;

    // Selects this slot and deselects every other slot of the adapter
    @Override
    public final Object invoke() {
        DeliverySlot deliverySlot = this.slot;
        // When the slot is already selected the call does nothing, so no redraw happens.
        if (!deliverySlot.isSelected()) {
            deliverySlot.setSelected(true);
            DeliverySlotAdapter deliverySlotAdapter = this.adapter;
            int index = 0;
            for (Object next : deliverySlotAdapter.slots) {
                int nextIndex = index + 1;
                ((DeliverySlot) next).setSelected(index == this.position);
                index = nextIndex;
            }
            deliverySlotAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    public SlotSelectAction(DeliverySlot deliverySlot, DeliverySlotAdapter deliverySlotAdapter, int i) {
        super(0);
        this.slot = deliverySlot;
        this.adapter = deliverySlotAdapter;
        this.position = i;
    }
}
