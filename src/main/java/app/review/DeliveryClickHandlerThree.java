/*
 * Zero-argument function object that forwards a delivery-method click to the review-order listener
 * it holds, behaving the same as DeliveryClickHandlerOne.
 */
package app.review;

import com.galletra.mandp.presentation.view.revieworder.ReviewOrderOnItemClicks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeliveryClickHandlerThree extends Lambda implements Function0 {

    public final ReviewOrderItemClickListener $viewModel;

    @Override
    public final Object invoke() {
        // Every invoke sends DELIVERY_METHOD_CLICK and returns Unit, so callers get no result to
        // inspect.
        $viewModel.onItemClick(ReviewOrderOnItemClicks.DELIVERY_METHOD_CLICK);
        return Unit.INSTANCE;
    }

    public DeliveryClickHandlerThree(ReviewOrderItemClickListener reviewOrderClickListener) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.$viewModel = reviewOrderClickListener;
    }
}
