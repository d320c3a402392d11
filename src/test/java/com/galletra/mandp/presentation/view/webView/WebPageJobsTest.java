/*
 * Drives an in-app web page from the app's start: AccountSteps launches the app, signs a customer
 * in and taps the account menu's privacy policy entry, then waits for WebActivity to come on top.
 * Each test reads the page's WebView and its shadow, and calls the WebViewClient callbacks and the
 * page's JavaScript interface by hand to check loading, progress, HTTP auth answers and closing.
 */
package com.galletra.mandp.presentation.view.webView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import com.galletra.mandp.AppHost;
import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.AccountSteps;
import com.galletra.mandp.utils.Utils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An in-app web page (WebActivity) opened from the account menu, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class WebPageJobsTest {
    /**
     * JUnit builds a new test instance per test, so each test drives a fresh AccountSteps from the
     * start.
     */
    private final AccountSteps user = new AccountSteps();

    /**
     * Order matters: the app starts, the customer signs in, then the menu is tapped; runUntilOnTop
     * waits up to 10 seconds and returns the activity.
     */
    private WebActivity openPrivacyPolicy() {
        user.start().signedIn("test.customer@example.com");
        user.tapMenu("Privacy policy");
        return user.host.runUntilOnTop(WebActivity.class, Duration.ofSeconds(10));
    }

    @Test
    public void wb1PrivacyPolicyOpensInTheWebPageWithItsTitleAndScripts() {
        WebActivity web = openPrivacyPolicy();
        WebView page = web.findViewById(R.id.webview_app);
        assertEquals(Utils.INSTANCE.getPrivacyPolicyUrl(), shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        // The user agent is exactly "amber", replacing the default string rather than adding to
        // it.
        assertEquals("amber", page.getSettings().getUserAgentString());
        assertTrue(AppHost.visibleTexts(web).toString(), AppHost.visibleTexts(web).contains("Privacy policy"));
        // The progress shows while the page loads and goes when it is done.
        shadowOf(page).getWebViewClient().onPageStarted(page, shadowOf(page).getLastLoadedUrl(), null);
        // Set visible by the onPageStarted call made by hand just above.
        assertEquals(View.VISIBLE, web.findViewById(R.id.progress_bar).getVisibility());
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, web.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void theCustomersCredentialsGoOnlyToThePagesOwnHost() {
        WebActivity web = openPrivacyPolicy();
        WebView page = web.findViewById(R.id.webview_app);
        // Each answer the handler gives is kept in order, so the test sees which request got which
        // answer.
        List<String> answers = new ArrayList<>();
        HttpAuthHandler handler = new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                answers.add("proceed " + username);
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        };
        shadowOf(page).getWebViewClient().onReceivedHttpAuthRequest(page, handler, "elsewhere.example", "realm");
        // The first request names another host and the second the host of the loaded privacy URL;
        // the expected list shows the other host cancelled and the page's own host answered with
        // the signed-in email as user name.
        shadowOf(page).getWebViewClient().onReceivedHttpAuthRequest(page, handler, Uri.parse(shadowOf(page).getLastLoadedUrl()).getHost(), "realm");
        assertEquals(List.of("cancel", "proceed test.customer@example.com"), answers);
    }

    @Test
    public void wb1ThePagesScriptBridgeClosesThePage() {
        WebActivity web = openPrivacyPolicy();
        WebView page = web.findViewById(R.id.webview_app);
        // The page's script calls CallJavaAdapter.signupAmber(token) when the Amber sign-up is done.
        ((WebActivity.WebAppInterface) shadowOf(page).getJavascriptInterface("CallJavaAdapter")).signupAmber("t");
        // runUntil keeps running the app for up to 5 seconds until the activity is finishing, and
        // answers whether that happened.
        assertTrue(user.host.runUntil(web::isFinishing, Duration.ofSeconds(5)));
    }
}
