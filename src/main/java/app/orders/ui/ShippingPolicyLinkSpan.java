/*
 * Clickable text span on the shipment details screen that opens the shipping policy page in the
 * web screen when it is tapped.
 */
package app.orders.ui;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsShipmentFragment;
import com.galletra.mandp.utils.Utils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ShippingPolicyLinkSpan extends ClickableSpan {
    public final OrderDetailsShipmentFragment fragment;

    public ShippingPolicyLinkSpan(OrderDetailsShipmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        OrderDetailsShipmentFragment fragment = this.fragment;
        // The toolbar title is the localized returns string, and the URL comes from
        // Utils.getShippingPolicyUrl, read on each click rather than when the span is created.
        Pair[] args = {new Pair(fragment.getString(R.string.arg_webview_toolbar_title), fragment.getString(R.string.returns)), new Pair(fragment.getString(R.string.arg_webview_url), Utils.INSTANCE.getShippingPolicyUrl())};
        Bundle bundle = BundleKt.bundleOf(args);
        NavController navController = this.fragment.navController;
        // A null navController throws from onClick, inside the text view's click handling, and
        // nothing is navigated.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        navController.navigate(R.id.action_orderDetailsShipmentFragment_to_webActivity, bundle, null);
    }
}
