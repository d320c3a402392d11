/*
 * Shows a payment page in a WebView. onCreate reads the page URL and the payment method title from
 * the arguments. onViewCreated sets the toolbar, configures a JavaScript-enabled WebView with a
 * fresh cache, history and cookie store, loads the URL and blocks back presses while the view
 * lives. The close button and page navigation are handed to separate action and client objects
 * that receive this fragment.
 */
package com.galletra.mandp.presentation.view.revieworder;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.util.ViewClickBinder;
import app.databinding.WebStatusBaseBinding;
import app.review.SecureWebViewClient;
import app.review.SecureWebViewTerminationAction;
import app.review.SignupAmberJsBridge;
import app.ui.ShopViewModel;

import com.galletra.mandp.R;

import java.util.Locale;

import androidx.navigation.NavController;

public final class SecureWebViewFragment extends Fragment  {

    public NavController navController;
    public ShopViewModel appSharedViewModel;
    public WebStatusBaseBinding dataBinding;
    public String secureUrl = "";
    public String paymentMethodTitle = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_secure_webview, container, false);
        return dataBinding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);

        ((TextView) dataBinding.statusSection.tvToolbarTitle).setText(getString(R.string.pay_with_placeholder, paymentMethodTitle).toUpperCase(Locale.ROOT));
        ViewClickBinder.bind((ImageView) dataBinding.statusSection.ivToolbarClose, new SecureWebViewTerminationAction(this));
        dataBinding.progressBar.setVisibility(View.VISIBLE);

        WebView mWebView = dataBinding.webView;
        WebSettings mWebSettings = mWebView.getSettings();
        // Replaces the whole user agent string rather than appending to it.
        mWebSettings.setUserAgentString("amber");
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        // Cache, history and cookies are wiped before loading so the page starts with no earlier
        // session; flush writes the cookie store change to persistent storage.
        mWebView.clearCache(true);
        mWebView.clearHistory();

        // Fails early when the fragment is no longer attached.
        requireContext();
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();

        mWebView.loadUrl(secureUrl);
        SignupAmberJsBridge jsBridge = new SignupAmberJsBridge(requireContext());
        // Page scripts reach the bridge as the global object named signupAmber, which works only
        // because JavaScript is enabled above.
        mWebView.addJavascriptInterface(jsBridge, "signupAmber");
        mWebView.setWebViewClient(new SecureWebViewClient(this));

        OnBackPressedCallback callback = new BackPressCallback();
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the instance is shared with the other fragments of that
        // activity.
        appSharedViewModel = new ViewModelProvider(requireActivity()).get(ShopViewModel.class);
        // With no arguments requireArguments throws, the exception is printed, and both fields
        // stay empty strings.
        try {
            Bundle currentBundle = requireArguments();
            paymentMethodTitle = currentBundle.getString(getString(R.string.arg_payment_method_title));
            if (paymentMethodTitle == null) {
                paymentMethodTitle = "";
            }

            secureUrl = currentBundle.getString(getString(R.string.arg_secure_web_url));
            if (secureUrl == null) {
                secureUrl = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
