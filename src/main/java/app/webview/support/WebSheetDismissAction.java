package app.webview.support;

import com.galletra.mandp.presentation.view.webView.BottomSheetWebView;

import lg.o_2;

import yg.k_2;

import xg.a_2;

public final class WebSheetDismissAction extends k_2 implements a_2 {
    public final BottomSheetWebView sheet;

    public WebSheetDismissAction(BottomSheetWebView bottomSheetWebView) {
        super(0);
        this.sheet = bottomSheetWebView;
    }

    @Override
    public final Object invoke() {
        this.sheet.dialog.dismiss();
        return o_2.a;
    }
}
