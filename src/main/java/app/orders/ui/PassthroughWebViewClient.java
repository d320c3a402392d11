/*
 * WebViewClient whose overrides all defer to the default WebViewClient behaviour, so loading,
 * authentication and URL handling inside the WebView follow what the base class does.
 */
package app.orders.ui;

import android.graphics.Bitmap;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class PassthroughWebViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView view, String url) {
        // view and url are checked non-null before delegating; a null url passed in throws here
        // instead of reaching the base class.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageStarted(view, url, bitmap);
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        // Adds no handling of its own; the auth request goes straight to the base class.
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returns the base class result, leaving the decision about the URL load to the default
        // client.
        return super.shouldOverrideUrlLoading(view, request);
    }
}
