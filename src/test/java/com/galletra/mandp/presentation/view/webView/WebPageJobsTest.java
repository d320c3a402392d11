package com.galletra.mandp.presentation.view.webView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.galletra.mandp.presentation.view.home.account.signUp.AuthViewModel;

import app.di.AppPreferences;
import app.ui.ShopViewModel;

import com.galletra.mandp.AppHost;
import com.galletra.mandp.R;
import com.galletra.mandp.TestServer;
import com.galletra.mandp.presentation.view.MainActivity;
import com.galletra.mandp.utils.Utils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 20, WB1: an in-app web page (WebActivity) opened from the account menu, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class WebPageJobsTest {
    static {
        TestServer.get();
    }

    private final AppHost host = new AppHost();
    private MainActivity main;

    /**
     * Launch, then sign in with the call the sign-in screen's button makes (AuthViewModel.customerLogin) and its
     * observer's step (Utils.updateCustomerData), then the Account tab.
     */
    private void signIn() {
        AppPreferences.preferences.edit().putBoolean("is_app_first_run", false).commit();
        host.launch();
        main = host.runUntilOnTop(MainActivity.class, Duration.ofSeconds(30));
        host.runUntil(() -> AppHost.findByText(main, "Shop dresses") != null, Duration.ofSeconds(15));
        AuthViewModel auth = new ViewModelProvider(main).get(AuthViewModel.class);
        auth.customerLogin("test.customer@example.com", "Passw0rd!", false);
        assertTrue(host.runUntil(() -> auth.getAuthResponseLiveData().getValue() != null, Duration.ofSeconds(20)));
        Utils.INSTANCE.updateCustomerData(new ViewModelProvider(main).get(ShopViewModel.class), auth.getAuthResponseLiveData().getValue());
        host.runUntil(() -> false, Duration.ofSeconds(3)); // the app settles on the signed-in customer
        main = host.runUntilOnTop(MainActivity.class, Duration.ofSeconds(10));
        main.findViewById(R.id.nav_graph_account).performClick();
        assertTrue(AppHost.visibleTexts(main).toString(), host.runUntil(() -> AppHost.findByText(main, "Sign out") != null, Duration.ofSeconds(20)));
    }

    /** The account menu is a list taller than the screen: scroll it as a user does until the item shows, then tap it. */
    private void tapMenu(String text) {
        androidx.recyclerview.widget.RecyclerView menu = main.findViewById(R.id.rv_menu);
        for (int i = 0; i < menu.getAdapter().getItemCount() && AppHost.findByText(main, text) == null; i++) {
            menu.scrollToPosition(i);
            host.runUntil(() -> false, Duration.ofMillis(200));
        }
        View view = AppHost.findByText(main, text);
        assertTrue(text + " not in " + AppHost.visibleTexts(main), view != null);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    private WebActivity openPrivacyPolicy() {
        signIn();
        tapMenu("Privacy policy");
        return host.runUntilOnTop(WebActivity.class, Duration.ofSeconds(10));
    }

    @Test
    public void wb1PrivacyPolicyOpensInTheWebPageWithItsTitleAndScripts() {
        WebActivity web = openPrivacyPolicy();
        WebView page = web.findViewById(R.id.webview_app);
        assertEquals(Utils.INSTANCE.getPrivacyPolicyUrl(), shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertEquals("amber", page.getSettings().getUserAgentString());
        assertTrue(AppHost.visibleTexts(web).toString(), AppHost.visibleTexts(web).contains("Privacy policy"));
        // The progress shows while the page loads and goes when it is done.
        shadowOf(page).getWebViewClient().onPageStarted(page, shadowOf(page).getLastLoadedUrl(), null);
        assertEquals(View.VISIBLE, web.findViewById(R.id.progress_bar).getVisibility());
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, web.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void wb1ThePagesScriptBridgeClosesThePage() {
        WebActivity web = openPrivacyPolicy();
        WebView page = web.findViewById(R.id.webview_app);
        // The page's script calls CallJavaAdapter.signupAmber(token) when the Amber sign-up is done.
        ((WebActivity.WebAppInterface) shadowOf(page).getJavascriptInterface("CallJavaAdapter")).signupAmber("t");
        assertTrue(host.runUntil(web::isFinishing, Duration.ofSeconds(5)));
    }
}
