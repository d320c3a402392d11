/*
 * One-argument action from the order list that takes an order Result and opens its details. It
 * builds a Bundle with the order number and customer email, then chooses the destination by
 * shipment count: more than one shipment opens the shipment overview, and one or zero opens the
 * single order details screen. The fragment's navController must be set, or an
 * uninitialized-property exception is thrown.
 */
package app.orders.ui;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.order.CustomerInfo;
import com.galletra.mandp.domain.model.order.Result;
import com.galletra.mandp.domain.model.order.Shipment;
import com.galletra.mandp.presentation.view.myOrders.OrderFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteToOrderDetailsAction extends Lambda implements Function1 {
    public final OrderFragment fragment;

    public RouteToOrderDetailsAction(OrderFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        Result it = (Result) result;
        Intrinsics.checkNotNullParameter(it, "it");
        CustomerInfo customerInfo = it.getCustomer_info();
        // The empty string is used only when customer info is missing; a null email inside it
        // becomes the text "null" through String.valueOf.
        String email = customerInfo != null ? String.valueOf(customerInfo.getEmail()) : "";
        Bundle bundle = BundleKt.bundleOf(new Pair("argOrderNo", it.getOrder_no()), new Pair("argEmail", email));
        List<Shipment> shipments = it.getShipments();
        // When shipments is null nothing is navigated, so the tap has no effect.
        if (shipments != null) {
            // Orders with several shipments open the shipment overview
            if (shipments.size() > 1) {
                NavController navController = this.fragment.navController;
                if (navController != null) {
                    navController.navigate(R.id.action_myOrdersMainFragment_to_orderDetailsShipmentFragment, bundle, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            } else {
                // Zero or one shipment, e.g. an empty list, lands here and opens the single order
                // details screen with the same Bundle.
                NavController navController2 = this.fragment.navController;
                if (navController2 != null) {
                    navController2.navigate(R.id.action_myOrdersMainFragment_to_orderDetailsFragment, bundle, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
