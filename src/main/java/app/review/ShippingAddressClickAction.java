/*
 * Zero-argument Kotlin function that, when invoked, reports a SHIPPING_ADDRESS_CLICK to the stored
 * listener.
 */
package app.review;

import com.galletra.mandp.presentation.view.revieworder.ReviewOrderOnItemClicks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShippingAddressClickAction extends Lambda implements Function0 {
    public final ReviewOrderItemClickListener listener;

    public ShippingAddressClickAction(ReviewOrderItemClickListener reviewOrderItemClickListener) {
        super(0);
        this.listener = reviewOrderItemClickListener;
    }

    @Override
    public final Object invoke() {
        // Each invoke forwards exactly once to the listener and returns Unit, since Function0
        // callers expect a value.
        this.listener.onItemClick(ReviewOrderOnItemClicks.SHIPPING_ADDRESS_CLICK);
        return Unit.INSTANCE;
    }
}
