/*
 * No-argument action that hands one purchased item to the OrderItemAdapter's onItemClick callback.
 */
package app.orders.ui;

import com.galletra.mandp.domain.model.orderDetails.PurchasedItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotifyItemSelectedAction extends Lambda implements Function0 {
    public final OrderItemAdapter adapter;
    public final PurchasedItem purchasedItem;

    public NotifyItemSelectedAction(OrderItemAdapter orderItemAdapter, PurchasedItem purchasedItem) {
        super(0);
        this.adapter = orderItemAdapter;
        this.purchasedItem = purchasedItem;
    }

    @Override
    public final Object invoke() {
        Function1<? super PurchasedItem, Unit> function1 = this.adapter.onItemClick;
        // onItemClick is read at invoke time, so a callback set after this action was built is
        // still used; when none is set the click is ignored.
        if (function1 != null) {
            function1.invoke(this.purchasedItem);
        }
        return Unit.INSTANCE;
    }
}
