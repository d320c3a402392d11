/*
 * No-argument action on the order details screen that shows the order tracking page in the web
 * screen, titled with the localized track_my_order string.
 */
package app.orders.ui;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenTrackOrderAction extends Lambda implements Function0 {
    public final OrderDetailsFragment fragment;

    public OpenTrackOrderAction(OrderDetailsFragment orderDetailsFragment) {
        super(0);
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final Object invoke() {
        OrderDetailsFragment orderDetailsFragment = this.fragment;
        String orderTrackingLink = orderDetailsFragment.orderTrackingLink;
        // orderTrackingLink must be set first; if it is null this throws before navController is
        // even read.
        if (orderTrackingLink == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderTrackingLink");
            throw null;
        }
        // Keys come from string resources: arg_webview_url carries the tracking link and
        // arg_webview_toolbar_title the title, the same keys the shipping policy span uses.
        Pair[] args = {new Pair(orderDetailsFragment.getString(R.string.arg_webview_url), orderTrackingLink), new Pair(orderDetailsFragment.getString(R.string.arg_webview_toolbar_title), orderDetailsFragment.getString(R.string.track_my_order))};
        Bundle bundle = BundleKt.bundleOf(args);
        NavController navController = this.fragment.navController;
        if (navController != null) {
            // Navigates to the web activity destination; a null navController throws instead.
            navController.navigate(R.id.action_orderDetailsFragment_to_webActivity, bundle, null);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
