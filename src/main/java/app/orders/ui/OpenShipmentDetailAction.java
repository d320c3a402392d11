/*
 * One-argument action on the multi-shipment screen that opens order details for a chosen shipment
 * and returns Unit after navigating.
 */
package app.orders.ui;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsShipmentFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenShipmentDetailAction extends Lambda implements Function1 {
    public final OrderDetailsShipmentFragment fragment;

    @Override
    public final Object invoke(Object valObj) {
        // The argument must be a Number; its int value becomes argShipmentIndex, e.g. a Double 2.9
        // gives 2. Email, order number and the guest flag are copied from the fragment, and
        // argMultiShipmentCallBack is always true.
        Bundle bundle = BundleKt.bundleOf(new Pair("argShipmentIndex", Integer.valueOf(((Number) valObj).intValue())), new Pair("argEmail", this.fragment.email), new Pair("argOrderNo", this.fragment.orderNo), new Pair("argMultiShipmentCallBack", Boolean.TRUE), new Pair("argCallFromGuestOrder", this.fragment.callFromGuestOrder));
        // A null navController throws only after the Bundle has been built.
        NavController navController = this.fragment.navController;
        if (navController != null) {
            navController.navigate(R.id.action_orderDetailsShipmentFragment_to_orderDetailsFragment, bundle, null);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }

    public OpenShipmentDetailAction(OrderDetailsShipmentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
