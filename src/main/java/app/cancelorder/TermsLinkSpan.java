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

/**
 * Same flow as ShippingPolicyLinkSpan but with the terms title and URL. Changes to the bundle keys
 * must be made in both.
 */
public final class TermsLinkSpan extends ClickableSpan {

    public final CancelFragment fragment;

    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Pair[] pairs = new Pair[]{new Pair(this.fragment.getString(R.string.arg_webview_toolbar_title), this.fragment.getString(R.string.terms_conditions)), new Pair(this.fragment.getString(R.string.arg_webview_url), Utils.INSTANCE.getTermsConditionsPolicyUrl())};
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(pairs);
        NavController navController = this.fragment.navController;
        // navController is set late; clicking before it is set throws rather than navigating.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }

        navController.navigate(R.id.action_cancelFragment_to_webActivity, bundle, null);
    }

    public TermsLinkSpan(CancelFragment fragment) {
        super();
        this.fragment = fragment;
    }

}
