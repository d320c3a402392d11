/*
 * Zero-argument function object that, on each call, passes DELIVERY_METHOD_CLICK to the
 * review-order listener given at construction and returns Unit.
 */
package app.review;

import com.galletra.mandp.presentation.view.revieworder.ReviewOrderOnItemClicks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeliveryClickHandlerTwo extends Lambda implements Function0 {

    public final ReviewOrderItemClickListener $viewModel;

    @Override
    public final Object invoke() {
        // Same event as the other delivery handlers, so the listener cannot tell which one fired.
        $viewModel.onItemClick(ReviewOrderOnItemClicks.DELIVERY_METHOD_CLICK);
        return Unit.INSTANCE;
    }

    public DeliveryClickHandlerTwo(ReviewOrderItemClickListener reviewOrderClickListener) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.$viewModel = reviewOrderClickListener;
    }
}
