/*
 * Runs bag scenarios through the real UI after BagSteps' @Before has launched the app to the home
 * page. Each test first puts items in the app's server basket with addToBag or addCreamToBag,
 * which POST them under the app's token and then open the Bag tab. The test then taps views in the
 * bag or its sheets and waits for the text the bag shows. signOut and choose are local steps;
 * sign-in, checkout and the dialog lookups come from BagSteps.
 */
package com.galletra.mandp.presentation.view.bag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import app.di.AppPreferences;

import com.galletra.mandp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The bag's jobs from the program's start: the launcher, MainActivity, a product put in the bag from its
 * page (home banner "Discover" → product page → "Add to bag"), then the Bag tab and the taps a user makes there.
 */
@RunWith(RobolectricTestRunner.class)
public class BagTest extends BagSteps {

    @Test
    public void theBagShowsTheProductAndTheTotals() {
        // One cream from the server basket should show up as the "1 items" summary next to
        // Checkout.
        addCreamToBag();
        waitFor("the sub-total and checkout", () -> shows("Checkout") && shows("1 items"));
    }

    /** The first product row of the bag list. */
    View row() {
        waitFor("a product row", () -> bag().dataBinding.cartLayout.cartList.findViewById(R.id.tv_quantity) != null);
        return (View) bag().dataBinding.cartLayout.cartList.findViewById(R.id.tv_quantity).getParent().getParent();
    }

    @Test
    public void theQuantitySheetChangesTheQuantity() {
        addCreamToBag();
        // The quantity text opens the quantity sheet.
        tap(bag().dataBinding.cartLayout.cartList.findViewById(R.id.tv_quantity));
        waitFor("the quantity sheet", () -> inDialog("2") != null);
        // Lets the app's clock run two seconds before the first tap inside the sheet.
        host.runUntil(() -> false, java.time.Duration.ofSeconds(2));
        tap(inDialog("2"));
        // Done is looked up in the latest dialog, the sheet itself, not in the activity.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDone));
        // Both the row's quantity and the summary's count must change.
        waitFor("quantity 2", () -> shows("Quantity: 2") && shows("2 items"));
    }

    @Test
    public void removingTheOnlyItemEmptiesTheBag() {
        addCreamToBag();
        // Clicks the delete view of the only row directly.
        bag().dataBinding.cartLayout.cartList.findViewById(R.id.delete_layout).performClick();
        waitFor("the removal message", () -> shows("Removed from bag"));
        // The bag is empty once the cream's name is no longer shown.
        waitFor("the empty bag", () -> !shows(CREAM));
    }

    /** Another customer buys what waits in this one's bag; at checkout the sheet cuts the quantity to the stock left. */
    @Test
    public void anItemBoughtByAnotherCustomerIsCutToTheStockLeftAtCheckout() {
        // The first customer leaves two dresses in their bag and signs out.
        signIn("account.customer@example.com");
        addToBag("1001-BEI-M", 2, "Linen Midi Dress");
        signOut();
        signIn();
        // The second customer buys one of the same dress, so the test expects a single unit to
        // remain.
        addToBag("1001-BEI-M", 1, "Linen Midi Dress");
        // No contactless and no delivery method chosen, so the preselected options carry through
        // to payment.
        checkoutToPayment(false, null);
        ((EditText) main.findViewById(R.id.et_cvv_value)).setText("123");
        // The CVV set just above is needed before the order can be reviewed and placed.
        reviewAndPlaceOrder();
        tapId(R.id.btKeepShopping);
        signOut();
        signIn("account.customer@example.com");
        openTab(R.id.nav_graph_bag);
        // The first customer's bag still holds two, because the order did not touch it.
        waitFor("the two dresses", () -> shows("Quantity: 2"));
        tapText("Checkout");
        // Only at checkout does the short-stock sheet appear. Proceeding accepts the cut.
        waitFor("the short-stock sheet", () -> inDialog("Proceed to checkout") != null);
        tap(inDialog("Proceed to checkout"));
        // The row and the summary both drop to the one left.
        waitFor("the one left", () -> shows("Quantity: 1") && shows("1 items"));
    }

    void signOut() {
        openTab(R.id.nav_graph_account);
        tapId(R.id.sign_out);
        // Waits until the preferences no longer mark a registered user.
        waitFor("signed out", () -> !AppPreferences.isRegisteredUser());
    }

    @Test
    public void aCouponIsAppliedAndRemoved() {
        addCreamToBag();
        // The code is typed straight into the field, then submitted.
        summary().formFields.inputField.setText("WELCOME10");
        tap(summary().formFields.submitButton);
        waitFor("the coupon's message", () -> shows("Coupon code applied successfully"));
        waitFor("the coupon's discount", () -> shows("Discount (WELCOME10)"));
        // Removing the coupon is done through its own discount row.
        tap(summary().cardRow7.removeButton);
        waitFor("the coupon removed", () -> !shows("Discount (WELCOME10)"));
    }

    @Test
    public void anEmptyCouponFieldIsRefusedOnTheSpot() {
        addCreamToBag();
        // The field is left empty before submitting.
        tap(summary().formFields.submitButton);
        // Checked right after the tap with no wait, so the refusal must come from the field's own
        // check. String.valueOf turns a missing error into "null" so the comparison fails instead
        // of throwing.
        assertEquals("Please enter a coupon code", String.valueOf(summary().formFields.inputLayout.getError()));
    }

    @Test
    public void aGiftCardIsRedeemedAndRemoved() {
        addCreamToBag();
        summary().paymentSection.tieGiftCard.setText("6001000000000001");
        summary().paymentSection.tiePin.setText("123456");
        tap(summary().paymentSection.btnApplyGiftcard);
        waitFor("the gift card's message", () -> shows("Gift card applied successfully"));
        // The gift card row's visibility is what shows that the card is held.
        waitFor("the gift card row", () -> summary().cardRow8.root.getVisibility() == View.VISIBLE);
        tap(summary().cardRow8.removeButton);
        waitFor("the removal message", () -> shows("Gift card removed successfully"));
        waitFor("the gift card removed", () -> summary().cardRow8.root.getVisibility() != View.VISIBLE);
    }

    @Test
    public void aShortGiftCardNumberIsRefusedOnTheSpot() {
        addCreamToBag();
        // Four digits, against the 16 the error message asks for.
        summary().paymentSection.tieGiftCard.setText("6001");
        tap(summary().paymentSection.btnApplyGiftcard);
        assertEquals("The gift card number must have 16 digits", String.valueOf(summary().paymentSection.tilGiftCard.getError()));
    }

    @Test
    public void anItemIsGiftWrapped_andTheBagShowsRecommendationsAndInstalments() {
        addCreamToBag();
        // Both the recommendations list and the instalment card list must have items before the
        // gift box is checked.
        waitFor("the recommendations and the instalment card", () -> bag().dataBinding.recommendations.rvRecommendations.getAdapter() != null
                && bag().dataBinding.recommendations.rvRecommendations.getAdapter().getItemCount() > 0
                && summary().recyclerView.getAdapter() != null && summary().recyclerView.getAdapter().getItemCount() > 0);
        CheckBox gift = bag().dataBinding.cartLayout.cartList.findViewById(R.id.iv_gift_checkbox);
        assertTrue(gift.isShown());
        tap(gift);
        // Three seconds on the app's clock let the gift change reach the server before the tabs
        // are switched.
        host.runUntil(() -> false, java.time.Duration.ofSeconds(3));
        // The bag read again from the server keeps the gift mark.
        openTab(R.id.nav_graph_home);
        openTab(R.id.nav_graph_bag);
        // bag() is null until the bag is the resumed fragment again, so it is checked first.
        waitFor("the item marked as a gift", () -> bag() != null && bag().dataBinding.cartLayout.cartList.findViewById(R.id.iv_gift_checkbox) != null
                && ((CheckBox) bag().dataBinding.cartLayout.cartList.findViewById(R.id.iv_gift_checkbox)).isChecked());
    }

    /** A shirt both ways offer goes to click & collect at the store picked in the sheet, then back to home delivery. */
    @Test
    public void anItemSwitchesToClickAndCollectAtAStoreAndBack() {
        // This shirt is offered for both home delivery and click & collect.
        addToBag("1003-WHT-S", 1, "Cotton Poplin Shirt");
        choose(R.id.rb_click_collect);
        waitFor("the store sheet", () -> inDialog("M&P Dubai Mall") != null);
        // The store is picked, then confirmed, in the same sheet.
        tap(inDialog("M&P Dubai Mall"));
        tap(inDialog("Confirm store"));
        // The row shows both the chosen store and the count of other stores.
        waitFor("the shirt to collect at the store", () -> shows("Click & collect M&P Dubai Mall") && shows("Change store (2 available)"));
        choose(R.id.rb_home_delivery);
        // Back on home delivery, the store line must be gone and the row's home radio checked.
        waitFor("the shirt delivered home", () -> shows("Cotton Poplin Shirt") && !shows("Click & collect M&P Dubai Mall")
                && ((RadioButton) bag().dataBinding.cartLayout.cartList.findViewById(R.id.rb_home_delivery)).isChecked());
    }

    /** A tap on the row's delivery-method radio button (it has no click listener of its own, so tap() would reach the row). */
    void choose(int radio) {
        waitFor("the delivery methods", () -> main.findViewById(radio) != null && main.findViewById(radio).isShown());
        // performClick goes to the radio itself and bypasses the host's tap.
        main.findViewById(radio).performClick();
        // A short run lets the click take effect. Callers then wait for its result.
        host.runUntil(() -> false, java.time.Duration.ofMillis(300));
    }
}
