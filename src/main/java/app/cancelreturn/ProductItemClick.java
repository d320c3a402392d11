/*
 * A zero-argument click action that passes a captured ProductItem to the itemClickListener of an
 * OrderItemAdapter.
 */
package app.cancelreturn;

import com.galletra.mandp.domain.model.canceldetails.ProductItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductItemClick extends Lambda implements Function0 {
    public final OrderItemAdapter this$0;
    public final ProductItem item;

    public ProductItemClick(OrderItemAdapter adapter, ProductItem item) {
        super(0);
        this.this$0 = adapter;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The listener is read at tap time, not when the action is built, so a listener set after
        // binding still gets the tap. A null listener makes the tap do nothing.
        Function1 listener = this.this$0.itemClickListener;
        if (listener != null) {
            listener.invoke(this.item);
        }

        return Unit.INSTANCE;
    }
}
