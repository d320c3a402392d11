package app.callbacks;

import android.os.Bundle;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.SettingsFragment;
import com.galletra.mandp.utils.Utils;

public final class OpenPrivacyPolicyAction implements kotlin.jvm.functions.Function0<Object> {

    public final SettingsFragment fragment;

    public OpenPrivacyPolicyAction(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        // Both keys and the title come from string resources. The web screen must read the same
        // keys to find the title and the URL.
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair<>(this.fragment.getString(R.string.arg_webview_toolbar_title), this.fragment.getString(R.string.privacy_policies)), new kotlin.Pair<>(this.fragment.getString(R.string.arg_webview_url), Utils.INSTANCE.getPrivacyPolicyUrl())});
        androidx.navigation.NavController navController = this.fragment.navController;
        if (navController != null) {
            navController.navigate(R.id.action_settingsFragment_to_webActivity, bundle, null);
            return kotlin.Unit.INSTANCE;
        }
        // A navController that is still null makes this action throw instead of navigating.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
