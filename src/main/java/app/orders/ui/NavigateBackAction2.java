package app.orders.ui;

import com.galletra.mandp.presentation.view.myOrders.StoreDetailsFragment;

/**
 * Action tied to the store details fragment. Invoking it calls that fragment's navController with
 * no arguments.
 */
public final class NavigateBackAction2 extends yg.k_2 implements xg.a_2 {

    public final StoreDetailsFragment fragment;

    public NavigateBackAction2(StoreDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        k1.i_2 navController = this.fragment.navController;
        navController.p();
        return lg.o_2.a;
    }
}
