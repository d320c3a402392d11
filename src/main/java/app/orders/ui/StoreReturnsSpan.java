/*
 * A clickable text span on the store details screen that opens the returns page in the web
 * activity when tapped.
 */
package app.orders.ui;

import androidx.core.os.BundleKt;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.myOrders.StoreDetailsFragment;
import com.galletra.mandp.utils.Utils;
import kotlin.Pair;
import androidx.navigation.NavController;

public final class StoreReturnsSpan extends ClickableSpan {

    public final StoreDetailsFragment fragment;

    public StoreReturnsSpan(StoreDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        StoreDetailsFragment fragment = this.fragment;
        // Two pairs: the toolbar title argument gets the returns string, and the URL argument gets
        // the shipping policy URL from Utils. Both keys are string resources.
        Bundle bundle = BundleKt.bundleOf(new Pair<>(fragment.getString(R.string.arg_webview_toolbar_title), fragment.getString(R.string.returns)), new Pair<>(fragment.getString(R.string.arg_webview_url), Utils.INSTANCE.getShippingPolicyUrl()));
        NavController navController = this.fragment.navController;
        // The navController is read when tapped, so the span uses the fragment's current
        // controller.
        navController.navigate(R.id.action_storeDetailsFragment_to_webActivity, bundle, null);
    }
}
