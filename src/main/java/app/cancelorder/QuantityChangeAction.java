/*
 * One-argument callback that stores the count carried by a Quantity as the item's selected
 * quantity.
 */
package app.cancelorder;

import com.galletra.mandp.domain.model.basket.Quantity;
import com.galletra.mandp.domain.model.orderDetails.CancellableItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuantityChangeAction extends Lambda<Unit> implements Function1<Quantity, Unit> {
    public final CancellableItem item;

    public final Unit invoke(Quantity quantity) {
        // A null Quantity throws here before the item changes; a Quantity whose getQuantity is
        // null is passed through and sets a null selected quantity.
        Intrinsics.checkNotNullParameter(quantity, "it");
        Integer selectedQuantity = quantity.getQuantity();
        this.item.setSelectedQuantity(selectedQuantity);
        return Unit.INSTANCE;
    }

    public QuantityChangeAction(CancellableItem item) {
        super(1);
        this.item = item;
    }
}
