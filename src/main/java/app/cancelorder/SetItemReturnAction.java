/*
 * Zero-argument callback that reports a change to an item's return state to the adapter's
 * CancelItemListener, along with the adapter's showReasons flag.
 */
package app.cancelorder;

import com.galletra.mandp.domain.model.orderDetails.CancellableItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetItemReturnAction extends Lambda<Unit> implements Function0<Unit> {
    public final CancelItemAdapter adapter;
    public final CancellableItem item;
    public final int position;

    public final Unit invoke() {
        CancelItemAdapter adapter = this.adapter;
        CancelItemListener listener = adapter.listener;
        // showReasons is read when the callback runs, not when it is built, so it reflects the
        // adapter's state at the moment of the tap.
        boolean showReasons = adapter.showReasons;
        listener.onItemReturnChanged(this.item, this.position, showReasons);
        return Unit.INSTANCE;
    }

    public SetItemReturnAction(int position, CancellableItem item, CancelItemAdapter adapter) {
        super(0);
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
}
