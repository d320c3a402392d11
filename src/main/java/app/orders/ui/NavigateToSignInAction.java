/*
 * No-argument action on the order details screen that opens the sign-in navigation graph for guest
 * tracking, returning Unit once navigation is requested.
 */
package app.orders.ui;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsFragment;

import app.bag.AuthEntryPoint;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToSignInAction extends Lambda implements Function0 {
    public final OrderDetailsFragment fragment;

    public NavigateToSignInAction(OrderDetailsFragment orderDetailsFragment) {
        super(0);
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final Object invoke() {
        NavController navController = this.fragment.navController;
        if (navController != null) {
            // The only argument is the GUEST_TRACKING entry point's enum name, stored under the
            // key read from the arg_bag_to_sign_in_callback string resource.
            navController.navigate(R.id.action_orderDetailsFragment_to_navGraphSignIn, BundleKt.bundleOf(new Pair(this.fragment.getString(R.string.arg_bag_to_sign_in_callback), AuthEntryPoint.GUEST_TRACKING.name())), null);
            return Unit.INSTANCE;
        }
        // Reached only when navController is null; it throws, so the method never returns normally
        // on this path.
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
