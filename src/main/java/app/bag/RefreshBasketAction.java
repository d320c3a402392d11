package app.bag;

import com.galletra.mandp.presentation.view.bag.BagFragment;
import com.galletra.mandp.presentation.view.home.BasketViewModel;

import app.basket.RemoveRedeemedAmberPointsJob;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RefreshBasketAction extends Lambda implements Function0 {
    public final BagFragment fragment;

    @Override
    public final Object invoke() {
        int companion = BagFragment.Companion;
        BasketViewModel model = this.fragment.getBasketViewModel();
        hh.g_2.c(model, null, new RemoveRedeemedAmberPointsJob(model, null), 3);
        return Unit.INSTANCE;
    }

    public RefreshBasketAction(BagFragment bagFragment) {
        super(0);
        this.fragment = bagFragment;
    }
}
