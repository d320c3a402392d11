package app.pdp.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import yg.Intrinsics;

/**
 * Returning false keeps every navigation inside this WebView rather than handing it to another
 * app.
 */
public final class NoRedirectWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.g(webView, "view");
        Intrinsics.g(url, "url");
        return false;
    }
}
