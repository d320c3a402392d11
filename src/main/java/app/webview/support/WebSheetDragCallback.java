package app.webview.support;

import android.view.View;

import com.galletra.mandp.presentation.view.webView.BottomSheetWebView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class WebSheetDragCallback extends BottomSheetBehavior.d_2 {
    public final BottomSheetBehavior<View> behavior;
    public final BottomSheetWebView sheet;

    public WebSheetDragCallback(BottomSheetBehavior<View> bottomSheetBehavior, BottomSheetWebView bottomSheetWebView) {
        this.behavior = bottomSheetBehavior;
        this.sheet = bottomSheetWebView;
    }

    @Override
    public void a(View bottomSheet) {
    }

    @Override
    public void b(View bottomSheet, int newState) {
        BottomSheetBehavior<View> bottomSheetBehavior = this.behavior;
        if (newState == 1) {
            bottomSheetBehavior.D(3);
        }
        if (newState == 1 && this.sheet.scrollY > 0) {
            bottomSheetBehavior.D(3);
        } else if (newState == 5) {
            this.sheet.dialog.dismiss();
        }
    }
}
