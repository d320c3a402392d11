/*
 * Zero-argument function object that reports a payment-method click to the listener captured at
 * construction. Each call forwards PAYMENT_METHOD_CLICK to onItemClick and returns Unit.
 */
package app.review;

import com.galletra.mandp.presentation.view.revieworder.ReviewOrderOnItemClicks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentClickHandler extends Lambda implements Function0 {

    /**
     * Receives every click this object reports and is fixed for the object's lifetime.
     */
    public final ReviewOrderItemClickListener $viewModel;

    @Override
    public final Object invoke() {
        $viewModel.onItemClick(ReviewOrderOnItemClicks.PAYMENT_METHOD_CLICK);
        return Unit.INSTANCE;
    }

    public PaymentClickHandler(ReviewOrderItemClickListener reviewOrderClickListener) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.$viewModel = reviewOrderClickListener;
    }
}
