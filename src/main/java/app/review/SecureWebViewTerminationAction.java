/*
 * Zero-argument Kotlin function that pops the secure web fragment's back stack, then posts
 * "CALL_BACK_SECURE_WEBVIEW_ABNORMAL_TERMINATION" to the shared view model's messageResult and
 * returns Unit.
 */
package app.review;

import com.galletra.mandp.presentation.view.revieworder.SecureWebViewFragment;

import app.ui.ShopViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class SecureWebViewTerminationAction extends Lambda implements Function0 {
    public final SecureWebViewFragment fragment;

    public SecureWebViewTerminationAction(SecureWebViewFragment secureWebViewFragment) {
        super(0);
        this.fragment = secureWebViewFragment;
    }

    @Override
    public final Object invoke() {
        SecureWebViewFragment secureWebViewFragment = this.fragment;
        NavController navController = secureWebViewFragment.navController;
        // Both navController and appSharedViewModel must be set beforehand. An unset one throws
        // UninitializedPropertyAccessException, and if only appSharedViewModel is unset, the pop
        // has already happened.
        if (navController != null) {
            navController.popBackStack();
            ShopViewModel appSharedViewModel = secureWebViewFragment.appSharedViewModel;
            if (appSharedViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appSharedViewModel");
                throw null;
            }
            appSharedViewModel.messageResult.setValue("CALL_BACK_SECURE_WEBVIEW_ABNORMAL_TERMINATION");
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
