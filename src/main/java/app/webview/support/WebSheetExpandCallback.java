package app.webview.support;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class WebSheetExpandCallback extends BottomSheetBehavior.d_2 {
    public final BottomSheetBehavior<View> behavior;

    public WebSheetExpandCallback(BottomSheetBehavior<View> bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public void a(View bottomSheet) {
    }

    @Override
    public void b(View bottomSheet, int newState) {
        if (newState == 1) {
            this.behavior.D(3);
        }
    }
}
