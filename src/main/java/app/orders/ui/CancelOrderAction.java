/*
 * Runs when the user asks to cancel items from the order-details screen. An unregistered user
 * viewing a guest order is sent to the sign-in graph with the GUEST_TRACKING entry point. Everyone
 * else goes to the cancel screen with the filtered cancellable items, the order number and the
 * customer name. Only fragment fields are read, and the ones used on the chosen path
 * (navController, cancellableItems, customerFullName) must already be set, or an
 * uninitialised-property exception is thrown.
 */
package app.orders.ui;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.bag.AuthEntryPoint;
import androidx.core.os.BundleKt;
import app.di.AppPreferences;
import app.usecase.OrdersUseCase;
import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.orderDetails.CancellableItem;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelOrderAction extends Lambda implements Function0 {
    public final OrderDetailsFragment fragment;

    public CancelOrderAction(OrderDetailsFragment orderDetailsFragment) {
        super(0);
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final Object invoke() {
        OrderDetailsFragment orderDetailsFragment = this.fragment;
        // Both conditions are needed for the sign-in detour. A registered user viewing a guest
        // order, or anyone viewing a non-guest order, goes straight to cancellation.
        if (orderDetailsFragment.isCallFromGuestOrder) {
            if (!AppPreferences.isRegisteredUser()) {
                NavController navController = orderDetailsFragment.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    // The intrinsic always throws; throw null only tells the compiler that this
                    // branch ends.
                    throw null;
                }
                // The argument key is read from a string resource and the value is the enum
                // constant's name, so the sign-in flow receives text rather than the enum.
                navController.navigate(R.id.action_orderDetailsFragment_to_navGraphSignIn, BundleKt.bundleOf(new Pair<String, Object>(orderDetailsFragment.getString(R.string.arg_bag_to_sign_in_callback), AuthEntryPoint.GUEST_TRACKING.name())), (androidx.navigation.NavOptions) null);
                return Unit.INSTANCE;
            }
        }
        OrdersUseCase ordersUseCase = orderDetailsFragment.getOrdersViewModel().repository;
        List<CancellableItem> cancellableItems = orderDetailsFragment.cancellableItems;
        if (cancellableItems == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelItemsList");
            throw null;
        }
        // Only the items that pass the use case's filter reach the cancel screen, as a new list.
        ArrayList arrayList = OrdersUseCase.filterCancellableItems(cancellableItems);
        String str = orderDetailsFragment.orderNo;
        String str2 = orderDetailsFragment.customerFullName;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mName");
            throw null;
        }
        // argCallFromCancellation is always TRUE here, while argCallFromGuestOrder copies the
        // fragment's flag. orderNo is passed as read, without the null check applied to the name.
        Bundle bundle = BundleKt.bundleOf(new Pair<String, Object>("argCancelProducts", arrayList), new Pair<>("argOrderNo", str), new Pair<>("argName", str2), new Pair<>("argCallFromCancellation", Boolean.TRUE), new Pair<>("argCallFromGuestOrder", orderDetailsFragment.isCallFromGuestOrder));
        NavController navController2 = orderDetailsFragment.navController;
        if (navController2 != null) {
            navController2.navigate(R.id.action_orderDetailsFragment_to_cancelFragment, bundle, (androidx.navigation.NavOptions) null);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
