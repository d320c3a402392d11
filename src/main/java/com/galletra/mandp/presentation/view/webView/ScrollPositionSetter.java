/*
 * Scroll listener that copies each new vertical offset from the web view into its bottom sheet's
 * scrollY field.
 */
package com.galletra.mandp.presentation.view.webView;

public final class ScrollPositionSetter implements ObservableWebView.ScrollChangedCallback {

    public ScrollPositionSetter(BottomSheetWebView bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    public final BottomSheetWebView bottomSheet;

    @Override
    public final void onScrolled(int y) {
        this.bottomSheet.scrollY = y;
    }
}
