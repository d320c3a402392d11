/*
 * Exercises the Amber loyalty flows through the UserSteps helpers, and every step waits for the
 * screen or view it needs before it acts. The private helpers build on each other: openAmberLogin
 * signs in and reaches the login screen, lookUp submits an identifier there, and sendCodeByEmail
 * picks the first contact option to reach the PIN screen. Each helper returns the fragment now on
 * top, so a test carries on from where the helper stopped. The tests share no fields and set up
 * their own state with these helpers.
 */
package com.galletra.mandp.presentation.view.amber

import android.view.View
import android.widget.EditText
import com.galletra.mandp.AppHost
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.home.account.AccountFragment
import com.galletra.mandp.presentation.view.pdp.UserSteps
import com.galletra.mandp.presentation.view.webView.WebActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.FixMethodOrder
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/** Loyalty: a signed-in customer links the seed's Amber membership from the account tab, sees the card and unlinks. */
// In name order: am1 sees the home as a guest and a customer not yet linked, am4_am5 links and unlinks, am7_am8 links again in the bag.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class AmberJobsTest : UserSteps() {

    /** Signed in → account tab → "Amber" row → the login screen (the customer is not linked yet). */
    private fun openAmberLogin(): AmberLoginFragment {
        signIn()
        val account = awaitTop<AccountFragment>()
        // The Amber row is reached through the account fragment's guest dashboard header binding.
        tap(account.layoutGuestDashboardBinding.headerBinding.tvAmber)
        // The type parameter is inferred from the return type, so this waits for an
        // AmberLoginFragment.
        return awaitTop()
    }

    /**
     * Returns the login fragment rather than the next screen, so callers can either await the
     * confirmation screen or read the login's own error message.
     */
    private fun lookUp(identifier: String): AmberLoginFragment {
        val login = openAmberLogin()
        type(login.dataBinding.codeInput, identifier)
        tap(login.dataBinding.submitButton)
        return login
    }

    /**
     * The first radio of the confirmation screen is taken as the e-mail choice;
     * am2_lookUpTheMembershipByEmail checks that its text contains "@".
     */
    private fun sendCodeByEmail(): PinVerificationFragment {
        lookUp("test.customer@example.com")
        val confirm = awaitTop<AmberConfirmationFragment>()
        tap(confirm.dataBinding.firstRadio)
        tap(confirm.dataBinding.applyButton)
        return awaitTop()
    }

    /**
     * Character i goes into box i+1, so "12345" fills text_box1 with 1 through text_box5 with 5. A
     * sixth character would index past the five-id list and throw, and a missing box fails at the
     * !!.
     */
    private fun typePin(pin: PinVerificationFragment, digits: String) =
        digits.forEachIndexed { i, c ->
            type(pin.binding.contentLayout.findViewById<EditText>(listOf(R.id.text_box1, R.id.text_box2, R.id.text_box3,
                R.id.text_box4, R.id.text_box5)[i])!!, c.toString())
        }

    @Test
    fun am1_homeWidgetShowsTheAmberStatus() {
        // As a guest, the home shows the invitation to join. After signing in, the test goes back
        // to Home because signIn leaves the account tab on top.
        wait { shows("Join Amber") }
        signIn()
        tapText("Home")
        wait { shows("Your Amber points") }
    }

    @Test
    fun am2_lookUpTheMembershipByEmail() {
        lookUp("test.customer@example.com")
        val confirm = awaitTop<AmberConfirmationFragment>()
        // The radio's own text is the failure message, so a miss shows what was offered.
        assertTrue(confirm.dataBinding.firstRadio.text.toString(), confirm.dataBinding.firstRadio.text.contains("@"))
    }

    @Test
    fun am2_unknownMemberIsShownAnError() {
        val login = lookUp("nobody@example.com")
        // The error view is polled until it becomes visible before its text is read.
        wait { login.dataBinding.messageText.visibility == View.VISIBLE }
        // startsWith lets the shown message carry more text after the amber_error_1 string.
        assertTrue(login.dataBinding.messageText.text.startsWith(main.getString(R.string.amber_error_1)))
    }

    @Test
    fun am3_sendTheCodeByEmail() {
        val pin = sendCodeByEmail()
        assertTrue(pin.binding.tvVerificationIdentifier.text.isNotBlank())
    }

    @Test
    fun am4_am5_pinOpensTheCardAndUnlinkEndsIt() {
        val pin = sendCodeByEmail()
        typePin(pin, "12345")
        val card = awaitTop<AmberFragment>()
        // The card counts as open only once the purchase items' description contains this number.
        wait { card.dataBinding.purchaseItems.descriptionView.text.contains("8800000000000001") }
        AppHost.screenshot(main, "am4")
        // Tapping the summary section's passwordButton must bring back the login screen, which is
        // the unlinked state.
        tap(card.dataBinding.summarySection.passwordButton)
        awaitTop<AmberLoginFragment>()
    }

    @Test
    fun am4_wrongPinIsRefused() {
        val pin = sendCodeByEmail()
        typePin(pin, "99999")
        // The PIN screen stays on top with its error shown. The next line checks that no other
        // fragment replaced it.
        wait { pin.binding.tvErrorMessage.visibility == View.VISIBLE }
        assertTrue(top() is PinVerificationFragment)
    }

    @Test
    fun am6_joinAmberOnTheWeb() {
        val login = openAmberLogin()
        // The login screen's resendText opens the web activity.
        tap(login.dataBinding.resendText)
        host.runUntil({ host.top() is WebActivity }, Duration.ofSeconds(10))
        // The top activity's toString is the failure message, so a miss names what opened instead.
        assertTrue(host.top().toString(), host.top() is WebActivity)
    }

    /** In the bag, the customer connects Amber by e-mail and a code, redeems all points, then takes them off. */
    @Test
    fun am7_am8_redeemPointsInTheBagAndRemoveThem() {
        signIn()
        tapText("Home")
        // openProduct's result feeds addToBagAndOpenBag, which returns the bag fragment. Every
        // view used below hangs off its summary bar.
        val bag = addToBagAndOpenBag(openProduct("Linen Midi Dress"))
        val amber = bag.dataBinding.cartLayout.summaryBar.layoutAmberRewards
        // The rewards header appears only after the bag has loaded, so this gets the longer wait.
        wait(30) { amber.rewardheader.isShown }
        tap(amber.rewardheader)
        // Each stage of the rewards block (connect, choose contact, code, redeem) is awaited
        // before it is typed into or tapped.
        wait { amber.connectAmberBinding.root.isShown }
        type(amber.connectAmberBinding.emailField, "test.customer@example.com")
        tap(amber.connectAmberBinding.submitButton)
        wait { amber.selectContactView.root.isShown }
        tap(amber.selectContactView.rbEmail)
        tap(amber.selectContactView.btnSendCode)
        wait { amber.otpView.rootView.isShown }
        type(amber.otpView.input, "12345")
        tap(amber.otpView.button)
        wait(30) { amber.redeemView.clRedeemPoints.isShown }
        // Ticks "use all points" before redeeming, so the whole balance goes to the bag.
        tap(amber.redeemView.cbUseAllPoints)
        tap(amber.redeemView.btnRedeemAmber)
        wait(30) { shows(main.getString(R.string.amber_points_redeemed_successfully)) }
        // logOut takes the redeemed points off again, and the success string confirms it.
        tap(amber.redeemView.logOut)
        wait(30) { shows(main.getString(R.string.amber_points_removed_successfully)) }
    }
}
