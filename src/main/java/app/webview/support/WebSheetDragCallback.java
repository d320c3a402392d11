/*
 * Bottom-sheet callback for BottomSheetWebView. It returns the sheet to expanded whenever a drag
 * starts and dismisses the sheet's dialog once the sheet becomes hidden.
 */
package app.webview.support;

import android.view.View;

import com.galletra.mandp.presentation.view.webView.BottomSheetWebView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class WebSheetDragCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetBehavior<View> behavior;
    public final BottomSheetWebView sheet;

    public WebSheetDragCallback(BottomSheetBehavior<View> bottomSheetBehavior, BottomSheetWebView bottomSheetWebView) {
        this.behavior = bottomSheetBehavior;
        this.sheet = bottomSheetWebView;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        BottomSheetBehavior<View> bottomSheetBehavior = this.behavior;
        // In BottomSheetBehavior, 1 is STATE_DRAGGING, 3 is STATE_EXPANDED and 5 is STATE_HIDDEN.
        if (newState == 1) {
            bottomSheetBehavior.setState(3);
        }
        // A drag is re-expanded above whatever scrollY holds, so here only a HIDDEN state leads
        // anywhere new, to the dismiss call.
        if (newState == 1 && this.sheet.scrollY > 0) {
            bottomSheetBehavior.setState(3);
        } else if (newState == 5) {
            this.sheet.dialog.dismiss();
        }
    }
}
