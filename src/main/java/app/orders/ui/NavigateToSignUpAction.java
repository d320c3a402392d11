/*
 * No-argument action on the order details screen that opens the sign-up navigation graph.
 */
package app.orders.ui;

import androidx.navigation.NavController;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToSignUpAction extends Lambda implements Function0 {
    public final OrderDetailsFragment fragment;

    public NavigateToSignUpAction(OrderDetailsFragment orderDetailsFragment) {
        super(0);
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final Object invoke() {
        NavController navController = this.fragment.navController;
        if (navController != null) {
            // Unlike the sign-in action, no argument Bundle and no navigation options are passed.
            navController.navigate(R.id.action_orderDetailsFragment_to_navGraphSignUp, null, null);
            return Unit.INSTANCE;
        }
        // A null navController throws an uninitialized-property exception, so nothing is
        // navigated.
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
