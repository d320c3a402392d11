/*
 * Drives a WebActivity's page. It turns the activity's progress indicator on when a load starts
 * and off when it finishes. A URL containing "bookingID" hides the web view when its load starts
 * and triggers onBackPressed when it finishes. HTTP authentication is answered with the activity's
 * client id and session token only when the requesting host equals the host of getWebUrl(),
 * ignoring case.
 */
package app.webview.support;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galletra.mandp.presentation.view.webView.WebActivity;

import app.databinding.WebPageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WebActivityClient extends WebViewClient {
    public final WebActivity activity;

    public WebActivityClient(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);
        WebActivity webActivity = this.activity;
        webActivity.setProgressVisible(false);
        // The view was already hidden when this load started, so a "bookingID" page is never shown
        // before the screen goes back.
        if (url.contains("bookingID")) {
            this.activity.onBackPressed();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageStarted(view, url, bitmap);
        WebActivity webActivity = this.activity;
        webActivity.setProgressVisible(true);
        // INVISIBLE rather than GONE keeps the view's layout space while the page loads.
        if (url.contains("bookingID")) {
            WebPageBinding dataBinding = webActivity.dataBinding;
            if (dataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            dataBinding.webView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
        // The customer's credentials go only to the host of the page this screen was opened with.
        if (httpAuthHandler != null && host != null && host.equalsIgnoreCase(Uri.parse(this.activity.getWebUrl()).getHost())) {
            WebActivity webActivity = this.activity;
            httpAuthHandler.proceed(webActivity.getClientId(), webActivity.getSessionToken());
            return;
        }
        // A different or null host, including a web URL whose host parses to null, falls through
        // to the default WebViewClient handling.
        super.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The default returns false, so the WebView loads every URL itself.
        return super.shouldOverrideUrlLoading(view, request);
    }
}
