/*
 * A no-argument callback that, each time it is invoked, fetches the bag fragment's basket view
 * model and calls its revertAmberPoint, then returns Unit; the view model is looked up on every
 * call rather than stored.
 */
package app.bag;

import com.galletra.mandp.presentation.view.bag.BagFragment;
import com.galletra.mandp.presentation.view.home.BasketViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RefreshBasketAction extends Lambda<Unit> implements Function0<Unit> {
    public final BagFragment fragment;

    @Override
    public final Unit invoke() {
        BasketViewModel model = this.fragment.getBasketViewModel();
        model.revertAmberPoint();
        return Unit.INSTANCE;
    }

    public RefreshBasketAction(BagFragment bagFragment) {
        super(0);
        this.fragment = bagFragment;
    }
}
