/*
 * Wraps one call in a Kotlin zero-argument function: invoking it asks the review-order fragment to
 * show its checkout exit dialog, then returns Unit.
 */
package app.review;

import com.galletra.mandp.presentation.view.revieworder.ReviewOrderFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReviewOrderLoadAction extends Lambda implements Function0 {
    public final ReviewOrderFragment fragment;

    public ReviewOrderLoadAction(ReviewOrderFragment reviewOrderFragment) {
        super(0);
        this.fragment = reviewOrderFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.showCheckoutExitDialog();
        return Unit.INSTANCE;
    }
}
