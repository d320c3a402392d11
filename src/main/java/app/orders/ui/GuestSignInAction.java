/*
 * Opens the sign-in graph from the order shipment details screen, marking the entry as guest
 * tracking. The fragment's navController is read each time the action runs. As a Kotlin
 * no-argument function it returns Unit.
 */
package app.orders.ui;

import androidx.core.os.BundleKt;
import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsShipmentFragment;

import app.bag.AuthEntryPoint;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class GuestSignInAction extends Lambda implements Function0 {

    public final OrderDetailsShipmentFragment fragment;

    public GuestSignInAction(OrderDetailsShipmentFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        NavController navController = this.fragment.navController;
        // The bundle key is a string resource, and its value is the name of the GUEST_TRACKING
        // constant.
        navController.navigate(R.id.action_orderDetailsShipmentFragment_to_navGraphSignIn, BundleKt.bundleOf(new Pair<String, Object>(this.fragment.getString(R.string.arg_bag_to_sign_in_callback), AuthEntryPoint.GUEST_TRACKING.name())), null);
        return Unit.INSTANCE;
    }
}
