/*
 * Builds a bottom sheet dialog with a toolbar and a web view. The constructor inflates the layout,
 * makes this view the dialog content, clears the sheet background, expands the sheet when its
 * parent has a behavior, attaches a scroll listener and fills the toolbar. loadUrl2 configures the
 * web view, starts loading, shows the dialog and installs a client that keeps navigation inside
 * the sheet and toggles the progress bar. The toolbar close button dismisses the dialog.
 */
package com.galletra.mandp.presentation.view.webView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galletra.mandp.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.webview.support.WebSheetExpandCallback;

import app.util.ViewClickBinder;

import kotlin.Unit;

public final class ToolbarBottomSheetWebView
     extends FrameLayout {

    public final BottomSheetDialog dialog;



    public ToolbarBottomSheetWebView(Context context, String title) {
        super(context);
        // Uses the default bottom sheet theme, unlike BottomSheetWebView, which passes its own
        // style.
        dialog = new BottomSheetDialog(context);

        // xml
        View.inflate(context, com.galletra.mandp.R.layout.bottom_sheet,this);


        dialog.setContentView(this);
        // transparent sheet background
        Window window = dialog.getWindow();
        if (window != null) {
            View bottomSheetInternal = window.findViewById(R.id.design_bottom_sheet);
            if (bottomSheetInternal != null) {
                bottomSheetInternal.setBackgroundResource(android.R.color.transparent);
            }
        }


        // sheet behaviour of the parent view
        ViewParent parent = this.getParent();
        View parentView = parent instanceof View ? (View) parent : null;
        if (parentView != null) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(parentView);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            WebSheetExpandCallback expandCallback = new WebSheetExpandCallback(
                             behavior

                    );
            // register the callback only once
            behavior.addBottomSheetCallback(expandCallback);
        }


        // Looked up on this view and used without a null check, so the inflated layout must
        // contain custom_bottomsheet_webview or construction fails with a NullPointerException.
        ObservableWebView observableWebView =
               findViewById(R.id.custom_bottomsheet_webview);

               observableWebView.setOnScrollChangedCallback(new ScrollNoOpCallback(this));


       setupToolbarView(title);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void loadUrl2(String url) {

            // The progress bar is shown at once, before any page start event, so it is visible
            // while the first load begins.
            findViewById(R.id.pb_webview).setVisibility(VISIBLE);
            ((ObservableWebView) findViewById(R.id.custom_bottomsheet_webview)).getSettings().setJavaScriptEnabled(true);
            ((ObservableWebView) findViewById(R.id.custom_bottomsheet_webview)).getSettings().setLoadWithOverviewMode(true);
            ((ObservableWebView) findViewById(R.id.custom_bottomsheet_webview)).getSettings().setUseWideViewPort(true);
            ((ObservableWebView) findViewById(R.id.custom_bottomsheet_webview)).getSettings().setDomStorageEnabled(true);
            ((ObservableWebView) findViewById(R.id.custom_bottomsheet_webview)).loadUrl(url);

            // The dialog appears while the page is still loading; the client set next hides the
            // progress bar when a page finishes.
            this.dialog.show();
            ((ObservableWebView) findViewById(R.id.custom_bottomsheet_webview)).setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view,  String url) {

                    // Returning true after loading in the same view keeps every followed link
                    // inside the sheet instead of handing it to another app.
                    view.loadUrl(url);
                    return true;
                    }


                @Override
                public void onPageStarted( WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    findViewById(R.id.pb_webview).setVisibility(VISIBLE);

                }


                @Override
                public void onPageFinished(WebView view,  String url) {
                    super.onPageFinished(view, url);
                    findViewById(R.id.pb_webview).setVisibility(GONE);

                }


                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
                }
            });
        }

    private void setupToolbarView(String title) {

        findViewById(R.id.toolbar_webview).setBackgroundResource(R.drawable.toolbar_rounded_border);
             View ivToolbarClose = findViewById(R.id.iv_toolbar_close);

             // The lambda returns Unit.INSTANCE, so the binder's callback type expects a Kotlin
             // Unit result.
             ViewClickBinder.bind(ivToolbarClose, () -> {
                 dialog.dismiss();
                 return Unit.INSTANCE;
             });



             ((TextView)findViewById(R.id.tv_toolbar_title)).setText(title);

    }
}
