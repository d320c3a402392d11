package com.galletra.mandp.presentation.view.bag;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Checkout (issue 10) from the program's start: a product put in the bag from its page, "Checkout", sign-in, the
 * shipping address, the delivery options, the payment and the review, up to the order confirmation.
 */
// The sign-in screen does not inflate in this branch yet: its Facebook LoginButton needs the SDK, which the
// manifest's FacebookInitProvider starts (brought by the account work). Until then every checkout path stops there.
@Ignore("needs the sign-in screen (Facebook SDK init provider in the manifest)")
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest extends BagSteps {

    /** "Checkout" as a guest opens the sign-in screen with its guest box; signing in there comes back to the bag. */
    void signInFromTheBag() {
        tapText("Checkout");
        waitFor("the sign-in screen", () -> find(supportFragments(), SignInFragment.class) != null && shows("Continue as guest"));
        SignInFragment signIn = find(supportFragments(), SignInFragment.class);
        ((EditText) signIn.fragmentSignInBinding.emailInput).setText("test.customer@example.com");
        ((EditText) signIn.fragmentSignInBinding.passwordInput).setText("Passw0rd!");
        tap(signIn.fragmentSignInBinding.btnPrimary);
        waitFor("the bag again, signed in", () -> app.di.AppPreferences.isRegisteredUser() && bag() != null && shows(CREAM));
    }

    @Test
    public void bg16_checkoutAsAGuestAsksToSignIn_andASignedInCustomerGoesOnToTheAddress() {
        addCreamToBag();
        signInFromTheBag();
        tapText("Checkout");
        waitFor("the shipping address", () -> shows("Building 5, Street 12") || shows("Save continue"));
    }

    @Test
    public void bg18_bg19_bg22_bg23_bg26_bg28_aSignedInCustomerPlacesAnOrderWithTheSavedCard() {
        addCreamToBag();
        signInFromTheBag();
        tapText("Checkout");
        waitFor("the shipping address", () -> shows("Continue") || shows("Save continue"));
        if (!shows("Save continue")) tapText("Continue");
        tapText("Save continue");
        waitFor("the payment methods", () -> shows("Review your order"));
        EditText cvv = (EditText) main.findViewById(R.id.et_cvv_value);
        cvv.setText("123");
        tapText("Review your order");
        tapText("Place order");
        waitFor("the order confirmation", () -> find(supportFragments(),
                com.galletra.mandp.presentation.view.orderConfirmation.OrderConfirmationFragment.class) != null);
    }

    @Test
    public void bg5_bg11_aSignedInCustomerMovesAnItemToTheWishlist_andUsesStoreCredit() {
        addCreamToBag();
        signInFromTheBag();
        // The customer's store credit (150) is applied as the bag opens; it is removed and applied again.
        waitFor("the store credit row", () -> summary().cardRow9.root.getVisibility() == View.VISIBLE);
        tap(summary().cardRow9.removeButton);
        waitFor("the store credit removed", () -> shows("Store credits removed successfully"));
        tap(summary().offersSection.btnAction);
        waitFor("the store credit applied", () -> shows("Store credits applied successfully"));
        bag().dataBinding.cartLayout.cartList.findViewById(R.id.wishlist_layout).performClick();
        waitFor("the wishlist notice", () -> shows("Added to wishlist"));
    }

    @Test
    public void bg17_aGuestChecksOutWithAnEmail_afterAWrongOneIsRefused() {
        addCreamToBag();
        tapText("Checkout");
        waitFor("the guest box", () -> shows("Continue as guest"));
        SignInFragment signIn = find(supportFragments(), SignInFragment.class);
        ((EditText) signIn.fragmentSignInBinding.buttonGroup.tieGuestEmailAddress).setText("guest@");
        tapText("Continue as guest");
        assertEquals("Please enter a valid e-mail address", String.valueOf(((com.google.android.material.textfield.TextInputLayout)
                signIn.fragmentSignInBinding.buttonGroup.tilGuestEmailAddress).getError()));
        ((EditText) signIn.fragmentSignInBinding.buttonGroup.tieGuestEmailAddress).setText("guest@example.com");
        tapText("Continue as guest");
        waitFor("the guest's address form", () -> find(supportFragments(),
                com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment.class) != null);
    }
}
