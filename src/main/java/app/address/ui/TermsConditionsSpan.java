/*
 * Turns a tap on a clickable span into navigation to the web screen showing the terms and
 * conditions. It uses the same argument keys and navigation action as the privacy policy span.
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
 * Opens the terms and conditions page in the web view.
 */
public final class TermsConditionsSpan extends ClickableSpan {

    public final AddAddressFragment fragment;

    public TermsConditionsSpan(AddAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        // A null widget throws here, before any string is resolved or any navigation is attempted.
        Intrinsics.checkNotNullParameter(widget, "widget");
        // The title comes from R.string.terms_conditions and the URL from
        // Utils.getTermsConditionsPolicyUrl, stored under keys that are string resources too.
        Bundle args = BundleKt.bundleOf(
                new Pair[]{
                        new Pair(fragment.getString(
                                R.string.arg_webview_toolbar_title),
                                fragment.getString(R.string.
                                        terms_conditions)),
                        new Pair(fragment.getString(R.string.arg_webview_url),
                                Utils.INSTANCE.
                                        getTermsConditionsPolicyUrl())
                }
        );
        NavController navController = fragment.navController;
        // navController is read straight from the fragment. If it is null, the helper throws
        // UninitializedPropertyAccessException and no navigation happens.
        if (navController != null) {

            navController.navigate(R.id.
                    action_accountFragment_to_webActivity, args, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }

    }
}
