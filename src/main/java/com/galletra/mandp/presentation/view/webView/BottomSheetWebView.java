/*
 * Builds a bottom sheet dialog that shows a web page. The constructor inflates the layout into
 * this view, makes it the dialog's content, clears the sheet background, wires the close button,
 * expands the sheet and registers a drag callback. It also records the web view's scroll offset in
 * scrollY through ScrollPositionSetter. The constructor does not show the dialog.
 */
package com.galletra.mandp.presentation.view.webView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import com.galletra.mandp.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.core.content.ContextCompat;

import app.util.ViewClickBinder;

import app.webview.support.WebSheetDismissAction;
import app.webview.support.WebSheetDragCallback;

@SuppressLint("ViewConstructor")
public final class BottomSheetWebView extends FrameLayout {

    public final BottomSheetDialog dialog;
    /**
     * Latest vertical scroll offset of the web view, written by ScrollPositionSetter on every
     * scroll; it starts at 0.
     */
    public int scrollY;

    public BottomSheetWebView(Context context) {
        super(context);
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogStyle);

        // from XML


        View.inflate(context, R.layout.bottom_sheet_webview,
                this);

        // Must come before the parent lookup below, since setContentView is what gives this view a
        // parent inside the dialog.
        dialog.setContentView(this);
        // transparent sheet background
        Window window = dialog.getWindow();
        if (window != null) {
            // design_bottom_sheet is the Material container around the content; its default
            // background would otherwise show behind the layout.
            View bottomSheetInternal = window.findViewById(R.id.design_bottom_sheet);
            if (bottomSheetInternal != null) {
                bottomSheetInternal.setBackgroundResource(android.R.color.transparent);
            }
        }

        // close button
        View ivClose = dialog.findViewById(R.id.iv_close);
        if (ivClose != null) {
            ViewClickBinder.bind(ivClose, new WebSheetDismissAction(this));
        }

        // sheet behaviour of the parent view
        ViewParent parent = this.getParent();
        View parentView = parent instanceof View ? (View) parent : null;
        if (parentView != null) {
            // BottomSheetBehavior.from throws IllegalArgumentException if the parent's layout
            // params carry no BottomSheetBehavior.
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(parentView);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            WebSheetDragCallback dragCallback = new WebSheetDragCallback(
                    behavior,
                    this
            );
            // register the callback only once
            behavior.addBottomSheetCallback(dragCallback);
        }
        // WebView styling & observer
        ObservableWebView webView = dialog.findViewById(R.id.custom_bottomsheet_webview);
        if (webView != null) {
            webView.setBackground(ContextCompat.getDrawable(this.getContext(),
                    R.drawable.tamara_pdp_border));
        }

        ObservableWebView observableWebView =
                dialog.findViewById(R.id.custom_bottomsheet_webview);
        if (observableWebView != null) {
            // Every scroll of the web view overwrites scrollY with its new top offset.
            observableWebView.setOnScrollChangedCallback(new ScrollPositionSetter(this));
        }

    }

}
