package app.bag;

import com.galletra.mandp.presentation.view.bag.BagFragment;
import com.galletra.mandp.presentation.view.home.BasketViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RefreshBasketAction extends Lambda implements Function0 {
    public final BagFragment fragment;

    @Override
    public final Object invoke() {
        BasketViewModel model = this.fragment.getBasketViewModel();
        model.revertAmberPoint();
        return Unit.INSTANCE;
    }

    public RefreshBasketAction(BagFragment bagFragment) {
        super(0);
        this.fragment = bagFragment;
    }
}
