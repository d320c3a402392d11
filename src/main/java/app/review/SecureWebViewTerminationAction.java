package app.review;

import com.galletra.mandp.presentation.view.revieworder.SecureWebViewFragment;

import app.ui.ShopViewModel;

public final class SecureWebViewTerminationAction extends yg.k_2 implements xg.a_2 {
    public final SecureWebViewFragment fragment;

    public SecureWebViewTerminationAction(SecureWebViewFragment secureWebViewFragment) {
        super(0);
        this.fragment = secureWebViewFragment;
    }

    @Override
    public final Object invoke() {
        SecureWebViewFragment secureWebViewFragment = this.fragment;
        k1.i_2 navController = secureWebViewFragment.navController;
        if (navController != null) {
            navController.p();
            ShopViewModel appSharedViewModel = secureWebViewFragment.appSharedViewModel;
            if (appSharedViewModel == null) {
                yg.j.n("appSharedViewModel");
                throw null;
            }
            appSharedViewModel.messageResult.k("CALL_BACK_SECURE_WEBVIEW_ABNORMAL_TERMINATION");
            return lg.o_2.a;
        }
        yg.j.n("navController");
        throw null;
    }
}
