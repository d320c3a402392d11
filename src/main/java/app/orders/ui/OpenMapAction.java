/*
 * Opens the store's location in a bottom-sheet web view from the order-details screen. The sheet
 * is built only while the fragment has a context. The map address is loaded only when both store
 * coordinates are also present; otherwise no URL is loaded and the action just returns Unit.
 */
package app.orders.ui;

import android.content.Context;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsFragment;
import com.galletra.mandp.presentation.view.webView.ToolbarBottomSheetWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenMapAction extends Lambda implements Function0 {
    public final OrderDetailsFragment fragment;

    public OpenMapAction(OrderDetailsFragment orderDetailsFragment) {
        super(0);
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final Object invoke() {
        OrderDetailsFragment orderDetailsFragment = this.fragment;
        Context context = orderDetailsFragment.getContext();
        ToolbarBottomSheetWebView toolbarBottomSheetWebView = null;
        // getContext is null once the fragment is detached, so no sheet is created then.
        if (context != null) {
            String string = orderDetailsFragment.getString(R.string.find_address_on_google_map);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            toolbarBottomSheetWebView = new ToolbarBottomSheetWebView(context, string);
        }
        if (orderDetailsFragment.storeLatitude != null && orderDetailsFragment.storeLongitude != null && toolbarBottomSheetWebView != null) {
            // The coordinates are joined with a comma as the q parameter: latitude 30.1 and
            // longitude 31.2 give the query q=30.1,31.2.
            toolbarBottomSheetWebView.loadUrl2("http://maps.google.com/maps?q=" + orderDetailsFragment.storeLatitude + "," + orderDetailsFragment.storeLongitude);
        }
        return Unit.INSTANCE;
    }
}
