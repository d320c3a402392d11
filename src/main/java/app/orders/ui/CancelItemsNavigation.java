/*
 * No-argument action on the shipment details screen that either sends an unregistered guest to
 * sign-in or opens the cancel screen. On the cancel path it reads the fragment's cancellable items
 * and customer name, filters the items through OrdersUseCase, and packs them with the order number
 * and two flags into a Bundle for navigation. The fragment must set navController, the item list
 * and the name before this runs; any of them still null throws an uninitialized-property exception
 * and nothing is navigated.
 */
package app.orders.ui;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.orderDetails.CancellableItem;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsShipmentFragment;

import java.util.List;

import app.bag.AuthEntryPoint;
import app.di.AppPreferences;
import app.usecase.OrdersUseCase;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelItemsNavigation extends Lambda implements Function0 {
    public final OrderDetailsShipmentFragment fragment;

    @Override
    public final Object invoke() {
        OrderDetailsShipmentFragment fragment = this.fragment;
        // A guest who is not signed in is sent to sign in first
        if (fragment.callFromGuestOrder && !AppPreferences.isRegisteredUser()) {
            NavController navController = fragment.navController;
            if (navController != null) {
                // The sign-in graph receives the GUEST_TRACKING entry point name under the key
                // read from the arg_bag_to_sign_in_callback string resource, the same argument the
                // order details sign-in action passes.
                Pair[] args = {new Pair(fragment.getString(R.string.arg_bag_to_sign_in_callback), AuthEntryPoint.GUEST_TRACKING.name())};
                navController.navigate(R.id.action_orderDetailsShipmentFragment_to_navGraphSignIn, BundleKt.bundleOf(args), null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
        } else {
            OrdersUseCase ordersUseCase = fragment.getOrdersViewModel().repository;
            List<CancellableItem> cancellableItems = fragment.cancellableItems;
            if (cancellableItems == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cancelItemsList");
                throw null;
            }
            // Dereferences the repository so a null use case fails here; the filter call below is
            // static and does not use it.
            ordersUseCase.getClass();
            String mName = fragment.customerFullName;
            if (mName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mName");
                throw null;
            }
            // argCallFromCancellation is always true here, while argCallFromGuestOrder forwards
            // the fragment's flag, so a registered user opening a guest order still reaches the
            // cancel screen with that flag set.
            Pair[] args2 = {new Pair("argCancelProducts", OrdersUseCase.filterCancellableItems(cancellableItems)), new Pair("argOrderNo", fragment.orderNo), new Pair("argName", mName), new Pair("argCallFromCancellation", Boolean.TRUE), new Pair("argCallFromGuestOrder", fragment.callFromGuestOrder)};
            Bundle bundle = BundleKt.bundleOf(args2);
            NavController navController = fragment.navController;
            if (navController != null) {
                navController.navigate(R.id.action_orderDetailsShipmentFragment_to_cancelFragment, bundle, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public CancelItemsNavigation(OrderDetailsShipmentFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
