/*
 * Turns a tap on a clickable span of text into navigation to the web screen showing the privacy
 * policy. It passes a title and the URL from Utils as bundle arguments.
 */
package app.address.ui;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.navigation.NavController;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment;
import com.galletra.mandp.utils.Utils;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the privacy policy page in the web view.
 */
public final class PrivacyPolicySpan extends ClickableSpan {
    public final AddAddressFragment fragment;

    public PrivacyPolicySpan(AddAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // Both bundle keys are themselves string resources, so the receiving screen must read the
        // same keys. The title is the privacy_policies string and the URL comes from
        // Utils.getPrivacyPolicyUrl.
        Bundle args = BundleKt.bundleOf(
                new Pair[]{
                        new Pair(fragment.getString(
                                R.string.arg_webview_toolbar_title),
                                fragment.getString(R.string.
                                        privacy_policies)),
                        new Pair(fragment.getString(R.string.arg_webview_url),
                                Utils.INSTANCE.
                                        getPrivacyPolicyUrl())
                }
        );
        NavController navController = fragment.navController;
        // The bundle is built before this check, so an unset navController still throws, but only
        // after the strings have been resolved.
        if (navController != null) {

            navController.navigate(R.id.
                    action_accountFragment_to_webActivity, args, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }

    }
}
