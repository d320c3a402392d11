/*
 * Zero-argument action that opens the privacy policy in the web view screen from settings. It
 * packs a toolbar title and the policy URL from Utils into a Bundle, with keys taken from string
 * resources. It then navigates along the settings-to-web-activity action.
 */
package app.callbacks;

import android.os.Bundle;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.SettingsFragment;
import com.galletra.mandp.utils.Utils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class OpenPrivacyPolicyAction extends Lambda implements Function0 {

    public final SettingsFragment fragment;

    public OpenPrivacyPolicyAction(SettingsFragment settingsFragment) {
        super(0);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        // Fragment.getString throws IllegalStateException when the fragment is not attached, so
        // invoke must run while it is. The receiving screen must read the same
        // arg_webview_toolbar_title and arg_webview_url resources as keys.
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair(this.fragment.getString(R.string.arg_webview_toolbar_title), this.fragment.getString(R.string.privacy_policies)), new Pair(this.fragment.getString(R.string.arg_webview_url), Utils.INSTANCE.getPrivacyPolicyUrl())});
        NavController navController = this.fragment.navController;
        // The Bundle is already built when this check runs. An unassigned navController throws the
        // uninitialized-property exception below, and no navigation happens.
        if (navController != null) {
            navController.navigate(R.id.action_settingsFragment_to_webActivity, bundle, null);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
