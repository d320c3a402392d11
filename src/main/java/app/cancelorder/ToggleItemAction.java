/*
 * No-argument callback that passes one item, its position and a fixed enabled flag to the
 * listener's onItemReturnChanged when invoked.
 */
package app.cancelorder;

import com.galletra.mandp.domain.model.orderDetails.CancellableItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleItemAction extends Lambda implements Function0 {
    public final CancelItemListener handler;
    /**
     * The flag is chosen when the action is built and is sent unchanged on every invoke, so
     * repeated calls report the same value rather than toggling it.
     */
    public final boolean enabled;
    public final CancellableItem item;
    public final int position;

    @Override
    public final Object invoke() {
        this.handler.onItemReturnChanged(this.item, this.position, this.enabled);
        return Unit.INSTANCE;
    }

    public ToggleItemAction(int position, CancellableItem item, CancelItemListener handler, boolean enabled) {
        super(0);
        this.handler = handler;
        this.item = item;
        this.position = position;
        this.enabled = enabled;
    }
}
