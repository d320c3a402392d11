/*
 * Clickable text span on the cancel screen that opens the shipping policy page. On click it builds
 * a Bundle whose keys are the fragment's string resources: the toolbar-title key is paired with
 * the returns title and the URL key with the shipping policy URL from Utils. It then navigates
 * with the cancel-to-web action.
 */
package app.cancelorder;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.navigation.NavController;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.cancel.CancelFragment;
import com.galletra.mandp.utils.Utils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ShippingPolicyLinkSpan extends ClickableSpan {

    public final CancelFragment fragment;


    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        CancelFragment fragment = this.fragment;
        // getString requires the fragment to be attached, so a click arriving after the fragment
        // has detached throws here before any navigation.
        Pair[] pairs = new Pair[]{new Pair(fragment.getString(R.string.arg_webview_toolbar_title), fragment.getString(R.string.returns)), new Pair(fragment.getString(R.string.arg_webview_url), Utils.INSTANCE.getShippingPolicyUrl())};
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(pairs);
        NavController navController = fragment.navController;
        // If navController is not set, UninitializedPropertyAccessException is thrown and no
        // navigation happens.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }

        navController.navigate(R.id.action_cancelFragment_to_webActivity, bundle, null);
    }

    public ShippingPolicyLinkSpan(CancelFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
