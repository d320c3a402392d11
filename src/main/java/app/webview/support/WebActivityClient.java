package app.webview.support;

import android.graphics.Bitmap;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galletra.mandp.presentation.view.webView.WebActivity;

import app.databinding.WebPageBinding;

import fh.o_2;

import yg.j;

public final class WebActivityClient extends WebViewClient {
    public final WebActivity activity;

    public WebActivityClient(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        j.g(view, "view");
        j.g(url, "url");
        super.onPageFinished(view, url);
        int noValue = WebActivity.NO_VALUE;
        WebActivity webActivity = this.activity;
        webActivity.setProgressVisible(false);
        if (o_2.Y(url, "bookingID")) {
            this.activity.onBackPressed();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        j.g(view, "view");
        j.g(url, "url");
        super.onPageStarted(view, url, bitmap);
        int noValue = WebActivity.NO_VALUE;
        WebActivity webActivity = this.activity;
        webActivity.setProgressVisible(true);
        if (o_2.Y(url, "bookingID")) {
            WebPageBinding dataBinding = webActivity.dataBinding;
            if (dataBinding == null) {
                j.n("dataBinding");
                throw null;
            }
            dataBinding.webView.setVisibility(4);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
        super.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
        if (httpAuthHandler != null) {
            WebActivity webActivity = this.activity;
            httpAuthHandler.proceed(webActivity.clientId, webActivity.sessionToken);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);
    }
}
