/*
 * Scroll listener for the toolbar web sheet that ignores the offset and only touches its owner
 * through getClass.
 */
package com.galletra.mandp.presentation.view.webView;

public final class ScrollNoOpCallback implements ObservableWebView.ScrollChangedCallback {



    public ScrollNoOpCallback(ToolbarBottomSheetWebView owner) {
        this.owner = owner;
    }

    public final ToolbarBottomSheetWebView owner;

    @Override
    public final void onScrolled(int y) {
        this.owner.getClass();
    }
}
