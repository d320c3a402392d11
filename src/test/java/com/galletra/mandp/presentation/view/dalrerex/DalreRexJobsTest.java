/*
 * For the seeded customer, opens personal shopping from the account menu and checks four things:
 * the appointment tabs, a details screen with its map, a cancellation, and the booking web page.
 * Every test goes through openPersonalShopping, which starts the app signed in and waits for
 * dalreRexMainFragment. Each test then taps by visible text, reads the results from the screen,
 * dialogs or web view shadows, and relies on appointments 101 and 102 from the seed data.
 */
package com.galletra.mandp.presentation.view.dalrerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.galletra.mandp.AppHost;
import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.dalrerex.CookiesList;
import com.galletra.mandp.presentation.view.home.account.AccountSteps;
import com.galletra.mandp.presentation.view.webView.WebActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Personal shopping from the program's start, for the seeded customer (appointments 101 upcoming, 102 past). */
@RunWith(RobolectricTestRunner.class)
public class DalreRexJobsTest {
    private final AccountSteps user = new AccountSteps();

    private void openPersonalShopping() {
        // start() returns the steps, so signing in chains on the fresh app.
        user.start().signedIn("test.customer@example.com");
        user.tapMenu("Personal shopping");
        assertTrue(user.texts().toString(), user.waitOn(R.id.dalreRexMainFragment));
    }

    @Test
    public void ps1ps2UpcomingAndHistoryTabsListTheAppointments() throws Exception {
        openPersonalShopping();
        assertTrue(user.texts().toString(), user.waitFor("Personal styling"));
        AppHost.screenshot(user.main, "ps-upcoming");
        user.tap("History");
        assertTrue(user.texts().toString(), user.waitFor("Wardrobe consultation"));
    }

    @Test
    public void ps3ps5DetailsShowTheAppointmentAndItsMap() {
        openPersonalShopping();
        user.tap("Personal styling");
        // 101 is the upcoming appointment's number, shown on its details screen.
        assertTrue(user.texts().toString(), user.waitFor("101"));
        assertTrue(user.texts().toString(), user.waitFor("M&P Dubai Mall"));
        user.tap("Show map");
        // The map is a web view inside the shown dialog, found by its id.
        WebView map = (WebView) user.dialog().findViewById(R.id.custom_bottomsheet_webview);
        // The URL puts the appointment's coordinates in the q parameter as latitude,longitude.
        assertEquals("http://maps.google.com/maps?q=25.1972,55.2796", shadowOf(map).getLastLoadedUrl());
    }

    @Test
    public void ps4CancellingAnAppointmentTellsTheBookingService() {
        openPersonalShopping();
        user.tap("Personal styling");
        assertTrue(user.texts().toString(), user.waitFor("101"));
        // The condition never holds, so the full two seconds pass before the cancel button is
        // used.
        user.host.runUntil(() -> false, Duration.ofSeconds(2)); // the details screen's booking token
        user.click(R.id.btn_cancel_booking);
        // The cast to androidx's AlertDialog gives access to getButton for the positive answer.
        AlertDialog confirm = (AlertDialog) user.dialog();
        user.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(user.texts().toString(), user.waitFor("Your booking has been cancelled."));
        // Back on the list, reloaded from the booking service: the appointment is cancelled there.
        assertTrue(user.texts().toString(), user.waitFor("cancelled"));
    }

    @Test
    public void ps6BookOpensTheStorefrontBookingPageWithTheSession() {
        openPersonalShopping();
        assertTrue(user.waitFor("Personal styling"));
        user.click(R.id.btn_personal_shopping);
        // The wait lasts until WebActivity is the top activity, and that activity is returned.
        WebActivity web = user.host.runUntilOnTop(WebActivity.class, Duration.ofSeconds(10));
        WebView page = web.findViewById(R.id.webview_app);
        // The loaded URL is also the failure message, so a wrong page shows up in the report.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().endsWith("personal-shopping.html"));
        CookiesList cookies = web.getCookies();
        assertNotNull(cookies);
        // A non-empty cookie list means the session was handed to the page.
        assertTrue(cookies.getCookie().size() > 0);
    }
}
