/*
 * Opens the sign-up graph from the order shipment details screen, with no arguments, through the
 * navController the fragment holds when the action runs. It returns Unit as a Kotlin no-argument
 * function.
 */
package app.orders.ui;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsShipmentFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class OpenSignUpAction extends Lambda implements Function0 {

    public final OrderDetailsShipmentFragment fragment;

    public OpenSignUpAction(OrderDetailsShipmentFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        NavController navController = this.fragment.navController;
        navController.navigate(R.id.action_orderDetailsShipmentFragment_to_navGraphSignUp, null, null);
        return Unit.INSTANCE;
    }
}
