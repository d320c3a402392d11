/*
 * Click handler for one quantity row. It makes that row's entry the only selected one in the
 * adapter's list, redraws just the rows whose state changed, and then reports the entry to the
 * adapter's selectionListener.
 */
package app.cancelorder;

import com.galletra.mandp.domain.model.basket.Quantity;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuantitySelectAction extends Lambda implements Function0 {
    public final QuantityAdapter adapter;
    public final Quantity quantity;
    public final int position;

    @Override
    public final Object invoke() {
        Quantity quantity = this.quantity;
        // Tapping an entry that is already selected does nothing, and the listener is not called
        // again.
        if (!quantity.isSelected()) {
            quantity.setSelected(true);
            QuantityAdapter adapter = this.adapter;
            int i = 0;
            Iterator<Quantity> iterator = adapter.quantities.iterator();
            // Only the clicked position stays selected
            while (iterator.hasNext()) {
                int next = i + 1;
                Quantity item = iterator.next();
                // The clicked entry was flagged just above, so only rows that lose their selection
                // are redrawn here. For example, with three entries where index 0 is selected and
                // position 1 is tapped, row 0 is notified, the flags end as false, true, false,
                // and row 1 is notified after the loop.
                if (item.isSelected() && i != this.position) {
                    adapter.notifyItemChanged(i);
                }
                item.setSelected(i == this.position);
                i = next;
            }
            adapter.notifyItemChanged(this.position);
            Function1<? super Quantity, Unit> listener = adapter.selectionListener;
            if (listener != null) {
                listener.invoke(quantity);
            }
        }
        return Unit.INSTANCE;
    }

    public QuantitySelectAction(Quantity quantity, QuantityAdapter adapter, int position) {
        super(0);
        this.quantity = quantity;
        this.adapter = adapter;
        this.position = position;
    }
}
