/*
 * Drives the whole app under Robolectric through checkout, using the steps inherited from BagSteps
 * for signing in, filling the bag, reaching payment and placing the order. Each test starts as a
 * guest or a signed-in customer, fills a bag, reaches the payment screen and then follows one
 * path: a saved card, a new card after a refused number, cash on delivery with a four-box code, or
 * a hosted page whose loading the test performs by hand. waitFor polls a condition and is named by
 * the state it waits for. Baskets and store credit live on the server across tests, which is why
 * some tests choose their customer and basket checks with care.
 */
package com.galletra.mandp.presentation.view.bag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import app.di.AppPreferences;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment;
import com.galletra.mandp.presentation.view.orderConfirmation.OrderConfirmationFragment;
import com.galletra.mandp.presentation.view.revieworder.SecureWebViewFragment;
import com.galletra.mandp.presentation.view.payment.PaymentMethodsFragment;
import com.galletra.mandp.presentation.view.payment.addpaymentcard.AddPaymentCard;
import com.galletra.mandp.presentation.view.payment.otp.CodOTPVerificationFragment;
import com.google.android.material.textfield.TextInputLayout;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Checkout from the program's start: the bag's "Checkout", sign-in or the guest box, the shipping address,
 * the delivery and gift options, the payment (saved card, new card, cash on delivery with its code), the review and the
 * order confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest extends BagSteps {

    @Test
    public void aGuestsCheckoutAsksToSignIn_andBackReturnsToTheBag() {
        addCreamToBag();
        tapText("Checkout");
        // Finding the fragment is not enough; the guest option's text must also be on screen.
        waitFor("the sign-in screen", () -> find(supportFragments(), SignInFragment.class) != null && shows("Continue as guest"));
        // The back button is reached through the fragment's binding rather than by its text.
        tap(find(supportFragments(), SignInFragment.class).fragmentSignInBinding.toolbarInclude.toolbarBackButton);
        waitFor("the bag again", () -> bag() != null && shows(CREAM));
    }

    @Test
    public void aCustomerPaysWithTheSavedCard_andStartsAFreshBag() {
        signIn();
        // Two creams cost more than the customer's store credit (150), which the bag applies, so a payment is left.
        addCreamToBag(2);
        // The basket id is read before checkout so the final wait can tell a new basket from the
        // one this order used.
        String placedBasket = AppPreferences.getBasketId();
        checkoutToPayment(false, null);
        waitFor("the saved card", () -> main.findViewById(R.id.ll_credit_card).isShown());
        ((EditText) main.findViewById(R.id.et_cvv_value)).setText("123");
        reviewAndPlaceOrder();
        // The confirmation line is the email_confirm string, a space and the customer's address.
        assertTrue(shows(main.getString(R.string.email_confirm) + " test.customer@example.com"));
        tapId(R.id.btKeepShopping);
        openTab(R.id.nav_graph_bag);
        // Its empty state shows (the cream may still be among the recommendations below it).
        waitFor("a fresh, empty bag", () -> !placedBasket.equals(AppPreferences.getBasketId()) && bag() != null
                && shows(main.getString(R.string.label_tv_bag_empty_title)));
    }

    @Test
    public void expressDeliveryInTheAfternoonSlot_isTheFeeTheReviewShows() {
        signIn();
        addCreamToBag(2);
        // The rows read as the app names them: the method with its arrival day (device's date), the slot as the stand-in does (UTC).
        java.time.LocalDate tomorrow = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(1);
        String day = tomorrow.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH);
        // The method label takes a two-digit day and a short English month from the device's date.
        checkoutToPayment(false, "Express delivery, " + java.time.LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM", java.util.Locale.ENGLISH)),
                day + " " + tomorrow + ", 14:00 - 18:00");
        waitFor("the saved card", () -> main.findViewById(R.id.ll_credit_card).isShown());
        ((EditText) main.findViewById(R.id.et_cvv_value)).setText("123");
        // The review is opened but the order is not placed, so the test ends on the fee.
        tapId(R.id.btn_review_your_order);
        // The price view is checked for null first, because it does not exist until the review
        // screen is shown.
        waitFor("the express fee in the review", () -> main.findViewById(R.id.tv_home_delivery_price) != null
                && String.valueOf(((android.widget.TextView) main.findViewById(R.id.tv_home_delivery_price)).getText()).contains("AED 30"));
    }

    @Test
    public void aGiftIsWrappedForContactlessDelivery_andPaidWithANewCard_afterAShortNumberIsRefused() {
        signIn();
        addCreamToBag(2);
        // Tapping only when the box is unchecked keeps the tap from clearing a gift mark that is
        // already set.
        CheckBox gift = bag().dataBinding.cartLayout.cartList.findViewById(R.id.iv_gift_checkbox);
        if (!gift.isChecked()) tap(gift);
        // The box is looked up again on each poll, so a rebound row is read rather than the old
        // view.
        waitFor("the item marked as a gift", () -> ((CheckBox) bag().dataBinding.cartLayout.cartList.findViewById(R.id.iv_gift_checkbox)).isChecked());
        // This is the only test that passes true here, and giftOptionsShown is checked right after
        // it.
        checkoutToPayment(true, null);
        assertTrue("the gift options were shown", giftOptionsShown);
        assertFalse("cash on delivery is offered with contactless delivery", shows("Cash on delivery"));
        tapId(R.id.btn_add_credit_card);
        waitFor("the card form", () -> find(supportFragments(), AddPaymentCard.class) != null);
        ((EditText) main.findViewById(R.id.tie_card_no)).setText("4111 1111");
        tapId(R.id.btn_continue);
        // The error is read from the TextInputLayout and compared as text with invalid_card_no.
        assertEquals(main.getString(R.string.invalid_card_no), String.valueOf(((TextInputLayout) main.findViewById(R.id.til_card_number)).getError()));
        pause();
        ((EditText) main.findViewById(R.id.tie_card_no)).setText("4111111111111111");
        ((EditText) main.findViewById(R.id.tie_card_expiry)).setText("12/2030");
        ((EditText) main.findViewById(R.id.tie_card_name)).setText("Test Customer");
        ((EditText) main.findViewById(R.id.tie_cvv)).setText("123");
        tapId(R.id.btn_continue);
        // Success means being back on PaymentMethodsFragment with the card row shown.
        waitFor("the new card chosen", () -> find(supportFragments(), PaymentMethodsFragment.class) != null && main.findViewById(R.id.ll_credit_card).isShown());
        reviewAndPlaceOrder();
    }

    @Test
    public void cashOnDeliveryIsVerifiedWithTheCode_afterAWrongOne() {
        toTheCodeScreen();
        typeCode("0000");
        waitFor("the wrong code refused", () -> shows("The code you entered is incorrect."));
        pause();
        verifyAndPlaceTheOrder();
    }

    @Test
    public void cashOnDeliveryAsksForANewCodeWhenTheCountdownEnds() {
        toTheCodeScreen();
        // The button is kept as a reference and read again on each poll of both waits.
        Button button = find(supportFragments(), CodOTPVerificationFragment.class).dataBinding.btnSendCode;
        String resend = main.getString(R.string.resend);
        // After the countdown the button is enabled and reads exactly the resend text. During a
        // countdown it is disabled and its text starts with the resend text followed by a space.
        waitFor("the countdown's end", () -> button.isEnabled() && resend.equals(button.getText().toString()));
        tap(button);
        waitFor("a new code's countdown", () -> !button.isEnabled() && button.getText().toString().startsWith(resend + " "));
        verifyAndPlaceTheOrder();
    }

    @Test
    public void aHostedPaymentIsApprovedOnTheProvidersPage() throws Exception {
        signIn();
        addCreamToBag(2);
        checkoutToPayment(false, null);
        tapText("Pay with PayPal");
        placeOrder();
        // The shadow records the last URL given to the web view. A non-null value means the
        // fragment has asked for the provider's page.
        waitFor("the secure payment page", () -> find(supportFragments(), SecureWebViewFragment.class) != null
                && shadowOf(find(supportFragments(), SecureWebViewFragment.class).dataBinding.webView).getLastLoadedUrl() != null);
        WebView page = find(supportFragments(), SecureWebViewFragment.class).dataBinding.webView;
        // The web engine's part (Robolectric's WebView loads nothing): the provider's page is opened and followed to the
        // address it ends on, which the page's client is told of as a finished load.
        HttpURLConnection provider = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        // HttpURLConnection follows redirects by default, so the status is that of the last page.
        // Any status other than 200 fails here, before the page's client is told anything.
        assertEquals(200, provider.getResponseCode());
        // After redirects, getURL() is the final address, and reporting it as a finished load is
        // what moves the fragment on.
        shadowOf(page).getWebViewClient().onPageFinished(page, provider.getURL().toString());
        // The confirmation list must hold rows; the fragment being present is not enough.
        waitFor("the order confirmation", () -> find(supportFragments(), OrderConfirmationFragment.class) != null && items(R.id.rvOrderConfirmation) > 0);
    }

    /** A signed-in customer's bag, checked out to cash on delivery, and its code sent. */
    void toTheCodeScreen() {
        signIn();
        addCreamToBag(2);
        checkoutToPayment(false, null);
        // Cash on delivery is selected and its code requested before the code screen exists.
        tapId(R.id.rb_cod);
        tapId(R.id.btn_send_verification_otp);
        waitFor("the code screen", () -> find(supportFragments(), CodOTPVerificationFragment.class) != null);
    }

    /** The right code, cash on delivery verified, and the order placed. */
    void verifyAndPlaceTheOrder() {
        typeCode("1234");
        // The verified row is checked for null, because it is absent until verification comes
        // back.
        waitFor("cash on delivery verified", () -> find(supportFragments(), PaymentMethodsFragment.class) != null
                && main.findViewById(R.id.ll_verified) != null && main.findViewById(R.id.ll_verified).isShown());
        reviewAndPlaceOrder();
    }

    void typeCode(String code) {
        int[] boxes = {R.id.text_box1, R.id.text_box2, R.id.text_box3, R.id.text_box4};
        // Character i of code goes into box i, so code needs at least four characters. A shorter
        // one makes substring throw StringIndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) ((EditText) main.findViewById(boxes[i])).setText(code.substring(i, i + 1));
    }

    @Test
    public void aSignedInCustomerMovesAnItemToTheWishlist_andUsesStoreCredit() {
        // A customer whose store credit (100) no other test's order spends; the bag applies it as it opens, and it is
        // removed and applied again.
        signIn("password.customer@example.com");
        addCreamToBag();
        // The store credit is applied as the bag opens, so the test waits for its row before
        // removing it.
        waitFor("the store credit row", () -> summary().cardRow9.root.getVisibility() == View.VISIBLE);
        tap(summary().cardRow9.removeButton);
        waitFor("the store credit removed", () -> shows("Store credits removed successfully"));
        tap(summary().offersSection.btnAction);
        waitFor("the store credit applied", () -> shows("Store credits applied successfully"));
        pause();
        // performClick is called on the row's wishlist view directly instead of going through tap.
        bag().dataBinding.cartLayout.cartList.findViewById(R.id.wishlist_layout).performClick();
        waitFor("the bag emptied", () -> shows(main.getString(R.string.label_tv_bag_empty_title)));
        openTab(R.id.nav_graph_wishlist);
        waitFor("the cream in the wishlist", () -> shows(CREAM));
    }

    @Test
    public void aGuestChecksOutWithAnEmail_afterAWrongOneIsRefused() {
        addCreamToBag();
        tapText("Checkout");
        waitFor("the guest box", () -> shows("Continue as guest"));
        SignInFragment signIn = find(supportFragments(), SignInFragment.class);
        ((EditText) signIn.fragmentSignInBinding.buttonGroup.tieGuestEmailAddress).setText("guest@");
        tapText("Continue as guest");
        assertEquals("Please enter a valid e-mail address", String.valueOf(((TextInputLayout)
                signIn.fragmentSignInBinding.buttonGroup.tilGuestEmailAddress).getError()));
        pause();
        ((EditText) signIn.fragmentSignInBinding.buttonGroup.tieGuestEmailAddress).setText("guest@example.com");
        tapText("Continue as guest");
        waitFor("the guest's address form", () -> find(supportFragments(),
                com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment.class) != null);
    }
}
