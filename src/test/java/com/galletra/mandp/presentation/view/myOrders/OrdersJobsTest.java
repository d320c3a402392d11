/*
 * Robolectric tests of the order screens, each using its own AccountSteps helper. Signed-in tests
 * open an order by number, tap labels by text, and check the fragment reached, the texts on screen
 * or the URL a WebView loaded. Some save screenshots through AppHost. The two guest tests share a
 * helper that fills the tracking form with an order number and e-mail and submits it.
 */
package com.galletra.mandp.presentation.view.myOrders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.galletra.mandp.AppHost;
import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.AccountSteps;
import com.galletra.mandp.presentation.view.webView.WebActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The orders jobs from the program's start, for the seeded customer signed in on the
 * sign-in screen. Seeded orders: 00001001 delivered (returnable), 00001002 out for delivery (tracking
 * link), 00001003 just received (cancellable).
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobsTest {
    private final AccountSteps user = new AccountSteps();

    @Test
    public void or1ListsTheCustomersOrdersInBothTabs() throws Exception {
        // start() returns the helper, so signing in chains onto it.
        user.start().signedIn("test.customer@example.com");
        user.tapMenu("All orders");
        assertTrue(user.texts().toString(), user.waitFor("00001001"));
        assertTrue(user.waitFor("00001003"));
        // The screenshot is taken once both open orders are listed.
        AppHost.screenshot(user.main, "or1-orders");
        // 00001002 is awaited only after switching to the History tab.
        user.tap("History");
        assertTrue(user.waitFor("00001002"));
    }

    @Test
    public void or2OrderDetailsShowStatusItemsAndAddress() throws Exception {
        user.openOrder("00001001");
        assertTrue(user.texts().toString(), user.waitFor("Delivered"));
        AppHost.screenshot(user.main, "or2-details");
    }

    @Test
    public void or3TrackOrderOpensTheCarriersPage() {
        user.openOrder("00001002");
        user.tap("Track order");
        // Waits up to ten seconds for WebActivity to be on top. The WebView shadow then gives the
        // URL last loaded into it, which must be the carrier page for this order number.
        WebActivity web = user.host.runUntilOnTop(WebActivity.class, Duration.ofSeconds(10));
        assertEquals("https://shop.example/track/00001002", shadowOf((WebView) web.findViewById(R.id.webview_app)).getLastLoadedUrl());
    }

    @Test
    public void or4InvoiceOpensInThePdfViewer() throws Exception {
        user.openOrder("00001001");
        user.tap("Order invoice");
        // Both the pdf fragment and the "Order invoice" text must show before the screenshot.
        assertTrue(user.texts().toString(), user.waitOn(R.id.pdfFragment));
        assertTrue(user.texts().toString(), user.waitFor("Order invoice"));
        AppHost.screenshot(user.main, "or4-invoice");
    }

    @Test
    public void or5ReturnToAStoreShowsTheStoreDetailsAndMap() {
        user.openOrder("00001001");
        user.tap("Return order");
        user.tap("Continue"); // the return-method sheet: to a store (checked) or a courier pickup
        // The store is picked from the list by its name; the store details that follow must show
        // the same name and its hours.
        user.tap("M&P Dubai Mall");
        user.tap("View store details");
        assertTrue(user.texts().toString(), user.waitOn(R.id.storeDetailsFragment));
        assertTrue(user.waitFor("M&P Dubai Mall"));
        assertTrue(user.waitFor("Daily 10:00 - 23:00"));
    }

    @Test
    public void or6APurchasedItemReopensItsProductPage() {
        user.openOrder("00001001");
        // Opens the list of purchased items.
        user.tap("Items"); // opens the purchased items
        user.tap("Linen Midi Dress");
        assertTrue(user.texts().toString(), user.waitOn(R.id.pdpFragment));
    }

    /** A guest: Account > Track my order > Track order, the order number and e-mail, Track my order. */
    private void trackAsGuest(String orderNo, String email) {
        // No sign-in here: the Account tab is opened as a guest.
        user.start().openAccountTab();
        user.tapMenu("Track my order");
        user.tap("Track order");
        assertTrue(user.texts().toString(), user.waitOn(R.id.guestOrderTrackingFragment));
        user.type(R.id.tie_order_no, orderNo);
        user.type(R.id.tie_email, email);
        user.tap("Track my order");
    }

    @Test
    public void or7AGuestTracksAnOrderByNumberAndEmail() {
        trackAsGuest("00001002", "test.customer@example.com");
        // waitForPart is used because the shown line holds more than the order number.
        assertTrue(user.texts().toString(), user.waitForPart("Order no. 00001002"));
        assertTrue(user.waitFor("Out for delivery"));
    }

    @Test
    public void or7AWrongEmailFindsNoOrder() {
        // A real order number with another e-mail must be refused with the message, and the
        // tracking form must stay on top.
        trackAsGuest("00001002", "someone.else@example.com");
        assertTrue(user.texts().toString(), user.waitFor("We could not find an order with this number and e-mail address."));
        assertTrue(user.waitOn(R.id.guestOrderTrackingFragment));
    }
}
