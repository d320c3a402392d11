/*
 * Holds the order-details fragment and uses its resources and navController only at click time.
 * The fragment's navController must be set before the span is clicked, or an
 * uninitialised-property exception is thrown.
 */
package app.orders.ui;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.navigation.NavController;

import androidx.core.os.BundleKt;
import com.galletra.mandp.R;
import com.galletra.mandp.utils.Utils;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class ShippingPolicyLinkSpan2 extends ClickableSpan {
    /**
     * Clickable text span that opens the shipping policy URL in the in-app web screen, with the
     * toolbar titled from the returns string.
     */
    public final OrderDetailsFragment fragment;

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        OrderDetailsFragment orderDetailsFragment = this.fragment;
        // Both bundle keys are read from string resources rather than written as literals, and the
        // URL is fetched from Utils on every click instead of being stored in the span.
        Bundle bundle = BundleKt.bundleOf(new Pair<>(orderDetailsFragment.getString(R.string.arg_webview_toolbar_title), orderDetailsFragment.getString(R.string.returns)), new Pair<>(orderDetailsFragment.getString(R.string.arg_webview_url), Utils.INSTANCE.getShippingPolicyUrl()));
        NavController navController = this.fragment.navController;
        if (navController != null) {
            navController.navigate(R.id.action_orderDetailsFragment_to_webActivity,  bundle, (androidx.navigation.NavOptions) null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }

    public ShippingPolicyLinkSpan2(OrderDetailsFragment orderDetailsFragment) {
        this.fragment = orderDetailsFragment;
    }
}
