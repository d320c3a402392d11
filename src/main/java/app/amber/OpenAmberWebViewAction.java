/*
 * Zero-argument function object that opens the web activity through the login fragment's
 * NavController. It passes a toolbar title and a URL to that activity in a Bundle.
 */
package app.amber;

import android.os.Bundle;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.amber.AmberLoginFragment;
import com.galletra.mandp.utils.AppConstants;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public  final class OpenAmberWebViewAction extends Lambda implements Function0 {
    public final AmberLoginFragment fragment;

    public OpenAmberWebViewAction(AmberLoginFragment amberLoginFragment) {
        super(0);
        this.fragment = amberLoginFragment;
    }

    @Override
    public final Object invoke() {
        Pair[] pairArr = new Pair[2];
        AmberLoginFragment amberLoginFragment = this.fragment;
        // Both argument keys come from string resources, so the receiving screen must read them
        // with the same resource strings.
        String string = amberLoginFragment.requireContext().getString(R.string.arg_webview_toolbar_title);
        // The title value is a single space rather than text.
        pairArr[0] = new Pair<>(string, " ");
        String string2 = amberLoginFragment.requireContext().getString(R.string.arg_webview_url);
        // The URL is read from AppConstants on every invoke, so it is not cached by this action.
        String amberUrl = AppConstants.INSTANCE.getAmberUrl();
        pairArr[1] = new Pair<>(string2, amberUrl);
        Bundle arg = androidx.core.os.BundleKt.bundleOf(pairArr);
        NavController navController = amberLoginFragment.navController;
        if (navController != null) {
            // No NavOptions are passed, so the destination's default navigation behaviour applies.
            navController.navigate(R.id.webActivity, arg, null);
            return Unit.INSTANCE;
        }
        // This is reached only when the fragment has not yet set navController. The call always
        // throws, so the throw null after it never executes.
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
