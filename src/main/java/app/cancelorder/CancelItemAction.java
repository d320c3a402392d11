/*
 * Wraps one cancellable item and its list position as a no-argument callback. Invoking it asks the
 * stored listener to show quantity selection for that item, at the position fixed when the action
 * was built.
 */
package app.cancelorder;

import com.galletra.mandp.domain.model.orderDetails.CancellableItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelItemAction extends Lambda implements Function0 {
    public final CancelItemListener handler;
    public final CancellableItem item;
    public final int position;

    @Override
    public final Object invoke() {
        int position = this.position;
        this.handler.showQuantitySelection(this.item, position);
        return Unit.INSTANCE;
    }

    public CancelItemAction(CancelItemListener handler, CancellableItem item, int position) {
        // super(0) gives the Kotlin Lambda base an arity of zero, which matches Function0's
        // parameterless invoke.
        super(0);
        this.handler = handler;
        this.item = item;
        this.position = position;
    }
}
