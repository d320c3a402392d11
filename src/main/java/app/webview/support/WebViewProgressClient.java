/*
 * WebViewClient for BottomSheetWebView. It shows the dialog's progress_bar when a page starts and
 * hides it when the page finishes or an error is reported. Every link routed through the String
 * overload of shouldOverrideUrlLoading is sent to another app instead of loading in the sheet. The
 * progress bar is looked up in the sheet's dialog on each callback, so the dialog's layout must
 * contain it for any change to appear.
 */
package app.webview.support;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.webView.BottomSheetWebView;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewProgressClient extends WebViewClient {
    public final BottomSheetWebView sheet;

    public WebViewProgressClient(BottomSheetWebView bottomSheetWebView) {
        this.sheet = bottomSheetWebView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);
        BottomSheetWebView bottomSheetWebView = this.sheet;
        // findViewById returns null when the dialog has no progress_bar, and the check then turns
        // the call into a no-op.
        ProgressBar progressBar = (ProgressBar) bottomSheetWebView.dialog.findViewById(R.id.progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageStarted(view, url, bitmap);
        ProgressBar progressBar = (ProgressBar) this.sheet.dialog.findViewById(R.id.progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError webResourceError) {
        // This overload is reported for failed subresources too, so a failing image also hides the
        // bar while the main page may still be loading.
        super.onReceivedError(view, request, webResourceError);
        BottomSheetWebView bottomSheetWebView = this.sheet;
        ProgressBar progressBar = (ProgressBar) bottomSheetWebView.dialog.findViewById(R.id.progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        Context context = view.getContext();
        Intent intent = new Intent();
        // ACTION_VIEW with the link as its data lets the system choose an app, for example a
        // browser for an https link.
        intent.setAction("android.intent.action.VIEW");
        Uri parse = Uri.parse(url);
        intent.setData(parse);
        try {
            // If no app matches, ActivityNotFoundException is caught and the link is simply not
            // opened.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
        // Returning true stops the WebView from loading the URL itself, even when no app took it.
        return true;
    }
}
