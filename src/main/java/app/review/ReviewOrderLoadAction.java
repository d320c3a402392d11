package app.review;

import com.galletra.mandp.presentation.view.revieworder.ReviewOrderFragment;

public final class ReviewOrderLoadAction extends yg.k_2 implements xg.a_2 {
    public final ReviewOrderFragment fragment;

    public ReviewOrderLoadAction(ReviewOrderFragment reviewOrderFragment) {
        super(0);
        this.fragment = reviewOrderFragment;
    }

    @Override
    public final Object invoke() {
        ReviewOrderFragment.showCheckoutExitDialog(this.fragment);
        return lg.o_2.a;
    }
}
