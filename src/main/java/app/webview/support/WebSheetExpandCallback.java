/*
 * Bottom-sheet callback that resets the sheet to expanded (3) each time a drag (1) starts, so the
 * sheet stays fully open.
 */
package app.webview.support;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class WebSheetExpandCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetBehavior<View> behavior;

    public WebSheetExpandCallback(BottomSheetBehavior<View> bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Other states, including hidden, pass through unchanged.
        if (newState == 1) {
            this.behavior.setState(3);
        }
    }
}
