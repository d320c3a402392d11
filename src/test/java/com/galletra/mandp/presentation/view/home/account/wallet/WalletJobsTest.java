/*
 * Robolectric tests that drive the wallet screens through an AccountSteps helper. Each test signs
 * in a customer by e-mail, opens the card or online-credit screen by its label text, and waits for
 * the expected texts to appear. The helper is built once per test instance and started in the
 * @Before method, so each test begins from a freshly started app. Most assertions pass the
 * screen's current texts as the failure message, so a failed wait reports what was on screen.
 */
package com.galletra.mandp.presentation.view.home.account.wallet;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Checkable;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.AccountSteps;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet jobs from the program's start: saved cards and online credit. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    private final AccountSteps user = new AccountSteps();

    @Before
    public void start() {
        user.start();
    }

    /**
     * Shared entry for the card tests: signs in, taps the entry whose text is the credit_cards
     * string, and fails at once if the card fragment is not reached.
     */
    private void openCards(String email) {
        user.signedIn(email);
        user.clickText(user.main.getString(R.string.credit_cards));
        assertTrue(user.waitOn(R.id.creditDebitCardFragment));
    }

    /** The saved cards are listed. */
    @Test
    public void savedCardsAreListed() {
        openCards("test.customer@example.com");
        assertTrue(user.texts().toString(), user.waitFor("Visa (1111)"));
    }

    /** A card is removed after the confirmation; cancelling keeps it. */
    @Test
    public void aCardIsDeletedAfterConfirming() {
        openCards("account.customer@example.com");
        // The Amex row must be present before the delete taps below, which look it up by its
        // label.
        assertTrue(user.texts().toString(), user.waitFor("Amex (0005)"));
        user.click(user.inRow("Amex (0005)", R.id.delete_layout));
        // Cancel comes first: the card must still be listed after the negative button. A second
        // dialog then confirms with the positive button, and the Visa check shows the other card
        // stayed.
        user.click(user.dialog().findViewById(R.id.NegativeButton));
        assertTrue(user.texts().contains("Amex (0005)"));
        user.click(user.inRow("Amex (0005)", R.id.delete_layout));
        user.click(user.dialog().findViewById(R.id.PositiveButton));
        assertTrue(user.texts().toString(), user.waitGone("Amex (0005)"));
        assertTrue(user.texts().contains("Visa (1111)"));
    }

    /** The switch makes another card the default payment method (the first saved card is the default). */
    @Test
    public void aCardBecomesTheDefault() {
        openCards("account.customer@example.com");
        assertTrue(user.texts().toString(), user.waitFor("MasterCard (4444)"));
        View toggle = user.inRow("MasterCard (4444)", R.id.tb_defaultswitch);
        user.click(toggle);
        assertTrue(user.texts().toString(), user.waitFor(user.main.getString(R.string.default_payment_method)));
        // The row is looked up again on each poll instead of reusing toggle, so a rebound row is
        // still read; the poll runs for up to five seconds.
        assertTrue(user.host.runUntil(() -> ((Checkable) user.inRow("MasterCard (4444)", R.id.tb_defaultswitch)).isChecked(),
                Duration.ofSeconds(5)));
    }

    /** The online credit balance and its history are shown. */
    @Test
    public void onlineCreditBalanceIsShown() {
        user.signedIn("test.customer@example.com");
        user.clickText(user.main.getString(R.string.online_credits));
        assertTrue(user.waitOn(R.id.storeCreditFragment));
        // Waits up to 15 seconds for any shown text containing "150"; a substring match passes
        // whatever currency or formatting surrounds the number.
        assertTrue(user.texts().toString(), user.host.runUntil(() -> user.texts().stream().anyMatch(t -> t.contains("150")),
                Duration.ofSeconds(15)));
    }
}
