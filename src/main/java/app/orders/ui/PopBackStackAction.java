/*
 * No-argument action that pops the back stack from the shipment details screen and returns Unit.
 */
package app.orders.ui;

import androidx.navigation.NavController;

import com.galletra.mandp.presentation.view.myOrders.OrderDetailsShipmentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopBackStackAction extends Lambda implements Function0 {
    public final OrderDetailsShipmentFragment fragment;

    public PopBackStackAction(OrderDetailsShipmentFragment orderDetailsShipmentFragment) {
        super(0);
        this.fragment = orderDetailsShipmentFragment;
    }

    @Override
    public final Object invoke() {
        // Reads navController at invoke time; when the fragment has not set it yet, this throws an
        // uninitialized-property exception.
        NavController navController = this.fragment.navController;
        if (navController != null) {
            navController.popBackStack();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
