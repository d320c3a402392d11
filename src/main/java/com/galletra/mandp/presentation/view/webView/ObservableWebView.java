/*
 * A WebView that reports each change of its vertical scroll offset to one optional listener, set
 * with setOnScrollChangedCallback.
 */
package com.galletra.mandp.presentation.view.webView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.webkit.WebView;

public final class ObservableWebView
        extends WebView {

    /**
     * Receives only the new vertical offset in pixels.
     */
    public interface ScrollChangedCallback {
        void onScrolled(int i);
    }


    /**
     * Null means no listener; scroll changes are then handled only by WebView itself.
     */
    public ScrollChangedCallback onScrollChangedCallback;


    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final ScrollChangedCallback getOnScrollChangedCallback() {
        return this.onScrollChangedCallback;
    }


    public final void setOnScrollChangedCallback(ScrollChangedCallback scrollChangedCallback) {
        this.onScrollChangedCallback = scrollChangedCallback;
    }


    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        ScrollChangedCallback callback = this.onScrollChangedCallback;
        // Only t is passed on: a scroll from top 0 to 120 calls onScrolled(120), whatever the
        // horizontal values.
        if (callback != null) {
            callback.onScrolled(t);
        }

    }


    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
    }
}
