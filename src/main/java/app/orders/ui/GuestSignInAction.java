package app.orders.ui;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsShipmentFragment;

import app.bag.AuthEntryPoint;

public final class GuestSignInAction extends yg.k_2 implements xg.a_2 {

    public final OrderDetailsShipmentFragment fragment;

    public GuestSignInAction(OrderDetailsShipmentFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        k1.i_2 navController = this.fragment.navController;
        // The entry point goes as its enum name string, GUEST_TRACKING, under the bag-to-sign-in
        // callback key.
        navController.n(R.id.action_orderDetailsShipmentFragment_to_navGraphSignIn, a8.f.o(new lg.j[]{new lg.j<>(this.fragment.getString(R.string.arg_bag_to_sign_in_callback), AuthEntryPoint.GUEST_TRACKING.name())}), null);
        return lg.o_2.a;
    }
}
