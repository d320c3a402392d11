/*
 * Zero-argument callback bound to an item row that asks the adapter's CancelItemListener to show
 * quantity selection for that item and position. It changes no state itself.
 */
package app.cancelorder;

import com.galletra.mandp.domain.model.orderDetails.CancellableItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveItemAction extends Lambda<Unit> implements Function0<Unit> {
    public final CancelItemAdapter adapter;
    public final CancellableItem item;
    public final int position;

    public final Unit invoke() {
        this.adapter.listener.showQuantitySelection(this.item, this.position);
        return Unit.INSTANCE;
    }

    public RemoveItemAction(int position, CancellableItem item, CancelItemAdapter adapter) {
        super(0);
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
}
