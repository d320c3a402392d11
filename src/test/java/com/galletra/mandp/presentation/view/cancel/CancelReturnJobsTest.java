/*
 * Drives cancel and return flows through AccountSteps for the seeded customer, relying on orders
 * 00001003 and 00001001 in the server's seed data. Each test opens an order from its details
 * screen and starts the action. For a return, it picks courier pickup and an address on a sheet
 * first. chooseItemWithReason is shared by both flows. It requires the submit button, btn_cancel
 * in both flows, to stay disabled until a reason is chosen, and then to become enabled.
 */
package com.galletra.mandp.presentation.view.cancel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.galletra.mandp.AppHost;
import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.AccountSteps;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Cancel and return from the program's start, for the seeded customer signed in on
 * the sign-in screen: order 00001003 (just received) is cancelled, 00001001 (delivered) returned.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelReturnJobsTest {
    /**
     * JUnit creates a new instance for each test, so each test drives its own AccountSteps.
     */
    private final AccountSteps user = new AccountSteps();

    /** On the cancel/return screen: tick the first item and give it the reason. */
    private void chooseItemWithReason(String reason) {
        // The failure message is the list of texts on screen when the wait gave up.
        assertTrue(user.texts().toString(), user.waitOn(R.id.cancelFragment));
        assertTrue(user.host.runUntil(() -> user.main.findViewById(R.id.cb_button) != null, Duration.ofSeconds(10)));
        ((CheckBox) user.main.findViewById(R.id.cb_button)).setChecked(true);
        // The condition never holds, so the looper runs the full 300 ms to let the check settle
        // before the disabled state is asserted; the result is ignored.
        user.host.runUntil(() -> false, Duration.ofMillis(300));
        assertFalse("no reason yet: the submit button waits", user.main.findViewById(R.id.btn_cancel).isEnabled());
        // The reason field is opened by its id, then the reason and "Done" are tapped by their
        // text.
        user.click(R.id.til_reason);
        user.tap(reason);
        user.tap("Done");
        assertTrue(user.host.runUntil(() -> user.main.findViewById(R.id.btn_cancel).isEnabled(), Duration.ofSeconds(5)));
    }

    @Test
    public void or8or10or11or12CancelAnItemThenSeeTheCancellation() throws Exception {
        user.openOrder("00001003");
        user.tap("Cancel order");
        chooseItemWithReason("I changed my mind");
        user.click(R.id.btn_cancel);
        // The confirmation is a dialog whose own button also has the id btn_cancel, so it is
        // looked up inside the dialog.
        assertTrue(user.host.runUntil(() -> user.dialog() != null && user.dialog().isShowing(), Duration.ofSeconds(5)));
        user.click(user.dialog().findViewById(R.id.btn_cancel)); // the confirmation sheet's "Cancel item(s)"
        assertTrue(user.texts().toString(), user.waitFor("Cancellation submitted"));
        AppHost.screenshot(user.main, "or10-cancelled");
        user.openAccountTab();
        user.tapMenu("Cancellations");
        user.tap("00001003");
        assertTrue(user.texts().toString(), user.waitOn(R.id.cancelOrderItemDetailsFragment));
        assertTrue(user.texts().toString(), user.waitForPart("00001003"));
        // The cancelled string is read from resources, so the check follows the app's wording.
        assertTrue(user.texts().toString(), user.waitFor(user.main.getString(R.string.cancelled)));
    }

    /** Order details > Return order > the sheet's courier pickup > Continue. */
    private void returnByPickup() {
        user.openOrder("00001001");
        user.tap("Return order");
        // The sheet is a dialog, and the wait lasts until its pickup option can be found.
        assertTrue(user.host.runUntil(() -> user.dialog() != null && user.dialog().findViewById(R.id.rb_pickup) != null, Duration.ofSeconds(10)));
        user.click(user.dialog().findViewById(R.id.rb_pickup));
        user.tap("Continue");
    }

    @Test
    public void or9or10or11or12ReturnByCourierPickupThenSeeTheReturn() throws Exception {
        returnByPickup();
        user.click(user.dialog().findViewById(R.id.rb_returns)); // the seeded home address, Building 5, Street 12
        user.tap("Continue");
        chooseItemWithReason("Wrong size");
        user.click(R.id.btn_cancel);
        assertTrue(user.texts().toString(), user.waitFor("Return submitted"));
        user.openAccountTab();
        user.tapMenu("Returns");
        user.tap("00001001");
        assertTrue(user.texts().toString(), user.waitOn(R.id.returnItemDetailsFragment));
        user.tap("Pick-up address"); // opens the section
        // The address only appears once the section is open, so it is matched as part of a text.
        assertTrue(user.texts().toString(), user.waitForPart("Building 5, Street 12"));
    }

    @Test
    public void aReturnNeedsAPickupAddressChosen() {
        returnByPickup();
        user.tap("Continue"); // no address tapped
        assertTrue(user.texts().toString(), user.waitFor("Please select an address to continue"));
        // The screen stays on orderDetailsFragment, so Continue did nothing without an address.
        assertTrue(user.waitOn(R.id.orderDetailsFragment));
    }
}
