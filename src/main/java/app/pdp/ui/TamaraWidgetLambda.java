/*
 * Opens a bottom sheet whose web view loads an installment widget page for the given promo. The
 * URL is built from the stored language and store preferences plus the promo's price, currency and
 * installment figures. The code then configures the web view settings, loads the URL, shows the
 * sheet, and finally attaches a client that receives the BottomSheetWebView. Every view lookup
 * goes through the sheet's dialog and is null-checked, so a missing web view or progress bar just
 * skips that step.
 */
package app.pdp.ui;

import android.view.View;
import android.webkit.WebSettings;
import android.widget.ProgressBar;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.pdp.CTamaraPromo;
import com.galletra.mandp.presentation.view.pdp.PDPFragment;
import com.galletra.mandp.presentation.view.webView.BottomSheetWebView;
import com.galletra.mandp.presentation.view.webView.ObservableWebView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import pdp.PdpApiService;
import kotlin.Unit;
import app.di.AppPreferences;
import app.webview.support.WebViewProgressClient;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the Tamara installment widget for the product in a bottom sheet web view.
 */
public final class TamaraWidgetLambda extends Lambda implements Function0 {
    public final PDPFragment fragment;
    public final CTamaraPromo promo;

    public TamaraWidgetLambda(PDPFragment fragment, CTamaraPromo promo) {
        super(0);
        this.fragment = fragment;
        this.promo = promo;
    }

    @Override
    public final Object invoke() {
        BottomSheetWebView bottomSheetWebView = new BottomSheetWebView(this.fragment.requireContext());
        PdpApiService pdpApiService = this.fragment.getPdpViewModel().repository;
        // Missing language or store preferences become empty strings, so lang and countryCode are
        // sent empty rather than as the text null.
        String orDefault = AppPreferences.getDefaultLanguage();
        if (orDefault == null) {
            orDefault = "";
        }
        String defaultAppStore = AppPreferences.getDefaultAppStore();
        String defaultAppStore2 = defaultAppStore != null ? defaultAppStore : "";
        // getClass throws NullPointerException here if the view model's repository is null, before
        // any URL is built or sheet shown.
        pdpApiService.getClass();
        Intrinsics.checkNotNullParameter(this.promo, "tamaraPromo");
        // Each value is appended with toString. For example, language en, price 200, currency AED,
        // store AE and 4 installments give a query that starts
        // lang=en&price=200&currency=AED&countryCode=AE&paymentType=installment&numberOfInstallments=4.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("https://cdn.tamara.co/widget/tamara-introduction.html?lang=");
        stringBuilder.append(orDefault);
        stringBuilder.append("&price=");
        stringBuilder.append(this.promo.getPrice());
        stringBuilder.append("&currency=");
        stringBuilder.append(this.promo.getCurrency());
        stringBuilder.append("&countryCode=");
        stringBuilder.append(defaultAppStore2);
        stringBuilder.append("&paymentType=installment");
        stringBuilder.append("&numberOfInstallments=");
        stringBuilder.append(this.promo.getInstallmentsCount());
        stringBuilder.append("&disableInstallment=false&disablePaylater=true");
        stringBuilder.append("&installmentMinimumAmount=");
        stringBuilder.append(this.promo.getInstallmentMinimumAmount());
        stringBuilder.append("& disablePaylater=true");
        stringBuilder.append("&installmentMaximumAmount=");
        stringBuilder.append(this.promo.getInstallmentMaximumAmount());
        stringBuilder.append("&installmentAvailableAmount=");
        stringBuilder.append(this.promo.getInstallmentMinimumAmount());
        stringBuilder.append("&payLaterMaxAmount=0&widgetType=product-widget");
        String url = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        BottomSheetDialog sheetDialog = bottomSheetWebView.dialog;
        // The progress bar is made visible before the load is requested.
        ProgressBar progressBar = (ProgressBar) sheetDialog.findViewById(R.id.progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        ObservableWebView observableWebView = (ObservableWebView) sheetDialog.findViewById(R.id.custom_bottomsheet_webview);
        WebSettings settings = observableWebView != null ? observableWebView.getSettings() : null;

        // JavaScript and DOM storage are enabled for the widget page. Overview mode together with
        // a wide viewport zooms the page out to fit the sheet's width.
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
        }

        ObservableWebView wv2 = (ObservableWebView) sheetDialog.findViewById(R.id.custom_bottomsheet_webview);
        WebSettings settings2 = wv2 != null ? wv2.getSettings() : null;

        if (settings2 != null) {
            settings2.setLoadWithOverviewMode(true);
        }

        ObservableWebView wv3 = (ObservableWebView) sheetDialog.findViewById(R.id.custom_bottomsheet_webview);
        WebSettings settings3 = wv3 != null ? wv3.getSettings() : null;

        if (settings3 != null) {
            settings3.setUseWideViewPort(true);
        }

        ObservableWebView wv4 = (ObservableWebView) sheetDialog.findViewById(R.id.custom_bottomsheet_webview);
        WebSettings settings4 = wv4 != null ? wv4.getSettings() : null;

        if (settings4 != null) {
            settings4.setDomStorageEnabled(true);
        }

        ObservableWebView wv5 = (ObservableWebView) sheetDialog.findViewById(R.id.custom_bottomsheet_webview);
        if (wv5 != null) {
            wv5.loadUrl(url);
        }

        sheetDialog.show();
        ObservableWebView finalWv = (ObservableWebView) sheetDialog.findViewById(R.id.custom_bottomsheet_webview);
        if (finalWv != null) {
            finalWv.setWebViewClient(new WebViewProgressClient(bottomSheetWebView));
        }

        return Unit.INSTANCE;
    }
}
