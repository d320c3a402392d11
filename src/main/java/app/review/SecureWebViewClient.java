/*
 * Drives a WebView hosted by SecureWebViewFragment. It keeps every navigation inside the same
 * view, and it shows the fragment's progress bar while a page loads and hides it when the page
 * finishes or fails. URLs that contain both "order/confirmation?ID=" and "&token=", or that
 * contain "removeOutOfStockModal", are terminal: onPageStarted hides the WebView, and
 * onPageFinished pops the back stack and posts a result string to the shared view model's
 * messageResult. Each callback needs the fragment's dataBinding, and the terminal path also needs
 * navController and appSharedViewModel, already set; otherwise it throws
 * UninitializedPropertyAccessException.
 */
package app.review;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galletra.mandp.presentation.view.revieworder.SecureWebViewFragment;

import app.databinding.WebStatusBaseBinding;
import app.ui.ShopViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.navigation.NavController;

public final class SecureWebViewClient extends WebViewClient {
    public final SecureWebViewFragment fragment;

    public SecureWebViewClient(SecureWebViewFragment secureWebViewFragment) {
        this.fragment = secureWebViewFragment;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        super.onPageFinished(webView, str);
        Log.d("***onPageFinished", str);
        WebStatusBaseBinding dataBinding = this.fragment.dataBinding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        dataBinding.progressBar.setVisibility(View.GONE);
        // Order confirmation or out-of-stock pages end the web flow and report the outcome.
        if (StringsKt.contains(str, "order/confirmation?ID=", false) && StringsKt.contains(str, "&token=", false)) {
            SecureWebViewFragment secureWebViewFragment = this.fragment;
            NavController navController = secureWebViewFragment.navController;
            if (navController != null) {
                // The back stack is popped before the result string is posted; if
                // appSharedViewModel is unset, the pop has already happened when the throw occurs.
                navController.popBackStack();
                ShopViewModel appSharedViewModel = secureWebViewFragment.appSharedViewModel;
                if (appSharedViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appSharedViewModel");
                    throw null;
                }
                appSharedViewModel.messageResult.setValue("CALL_BACK_SECURE_WEBVIEW_REVIEW_ORDER_FRAGMENT");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        } else if (StringsKt.contains(str, "removeOutOfStockModal", false)) {
            SecureWebViewFragment secureWebViewFragment2 = this.fragment;
            NavController navController2 = secureWebViewFragment2.navController;
            if (navController2 != null) {
                navController2.popBackStack();
                ShopViewModel appSharedViewModel2 = secureWebViewFragment2.appSharedViewModel;
                if (appSharedViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appSharedViewModel");
                    throw null;
                }
                appSharedViewModel2.messageResult.setValue("CALL_BACK_SECURE_WEBVIEW_FAILURE_PAYMENT");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        super.onPageStarted(webView, str, bitmap);
        Log.d("***onPageStarted", str);
        WebStatusBaseBinding dataBinding = this.fragment.dataBinding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        dataBinding.progressBar.setVisibility(View.VISIBLE);
        // Uses the same terminal tests as onPageFinished, so a terminal page is made invisible as
        // it starts loading; nothing in this class makes it visible again.
        if ((StringsKt.contains(str, "order/confirmation?ID=", false) && StringsKt.contains(str, "&token=", false)) || StringsKt.contains(str, "removeOutOfStockModal", false)) {
            WebStatusBaseBinding dataBinding2 = this.fragment.dataBinding;
            if (dataBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            dataBinding2.webView.setVisibility(View.INVISIBLE);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        Log.d("***onReceivedError", String.valueOf(webResourceError));
        WebStatusBaseBinding dataBinding = this.fragment.dataBinding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        dataBinding.progressBar.setVisibility(View.GONE);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        webView.loadUrl(str);
        WebStatusBaseBinding dataBinding = this.fragment.dataBinding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        dataBinding.progressBar.setVisibility(View.VISIBLE);
        Log.d("***overrideUrl", str);
        return true;
    }
}
