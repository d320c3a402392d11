/*
 * Robolectric tests of the product detail screen, built on UserSteps. Each test opens a product
 * from home by name and waits until PDPFragment shows it. It then taps bound views or visible
 * texts and waits on the fragment's fields, AppPreferences or the shown text. Views are reached
 * through the fragment's dataBinding. Taps that leave the app go through tapOut, and the test
 * inspects the started Intent instead of the screen.
 */
package com.galletra.mandp.presentation.view.pdp

import android.content.Intent
import android.view.View
import app.di.AppPreferences
import com.galletra.mandp.AppHost
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Product detail: from the launcher, home's "New in" carousel → a product, then what a user does there. */
@RunWith(RobolectricTestRunner::class)
class ProductJobsTest : UserSteps() {

    @Test
    fun viewProductDetails() {
        val pdp = openProduct("Linen Midi Dress")
        val b = pdp.dataBinding
        // The Elvis operator binds tighter than the comparison, so a null adapter counts as zero
        // items and the wait continues until images are bound.
        wait { shows(main.getString(R.string.add_to_bag)) && b.recyclerView5.adapter?.itemCount ?: 0 > 0 }
        // The prices are checked as substrings: textView10 must contain 199 and textView13 249,
        // whatever text surrounds them.
        assertTrue(b.textView10.text.toString(), b.textView10.text.contains("199"))
        assertTrue(b.textView13.text.toString(), b.textView13.text.contains("249"))
        AppHost.screenshot(main, "pd1")
    }

    @Test
    fun chooseAColour() {
        val pdp = openProduct("Linen Midi Dress")
        val b = pdp.dataBinding
        // Two colour swatches are expected. Tapping the second must show Beige, switch productId
        // to a 1001-BEI variant and enable the add button.
        wait { b.recyclerView4.childCount == 2 }
        tap(b.recyclerView4.getChildAt(1))
        wait { b.textView26.text.toString() == "Beige" && pdp.productId.startsWith("1001-BEI") && b.primaryButton2.isEnabled }
    }

    @Test
    fun chooseASizeAndQuantity() {
        val pdp = openProduct("Floral Wrap Dress")
        val b = pdp.dataBinding
        // textView22 opens the size picker, whose options are tapped by text and confirmed with
        // Done. Size M on this product gives variant id 1002-PNK-M.
        tap(b.textView22)
        tapText("M")
        tapText(main.getString(R.string.done))
        wait { pdp.productId == "1002-PNK-M" && b.textView23.text.toString() == "M" }
        // textView16 opens the quantity picker. Choosing 2 must show "2" and set the fragment's
        // quantity, which is held as the string "2".
        tap(b.textView16)
        tapText("2")
        tapText(main.getString(R.string.done))
        wait { b.textView17.text.toString() == "2" && pdp.quantity == "2" }
    }

    @Test
    fun viewTheSizeGuide() {
        val pdp = openProduct("Linen Midi Dress")
        tap(pdp.dataBinding.textView22)
        tapText(main.getString(R.string.size_guide))
        // The equality with true handles a null dialog without throwing.
        wait { pdp.sizeGuideDialog?.isShowing == true }
    }

    @Test
    fun addToBag() {
        val pdp = openProduct("Linen Midi Dress")
        // The add button is enabled only once a variant is ready.
        wait { pdp.dataBinding.primaryButton2.isEnabled }
        tap(pdp.dataBinding.primaryButton2)
        // The server's bag now holds the size shown; the app keeps its lines and counts them on the Bag tab.
        wait { pdp.basketUpdated && AppPreferences.getBasketProducts()?.any { it.product_id == pdp.productId } == true }
        // The count is the text right after the last shown "Bag". For example, texts [..., "Bag",
        // "1"] pass, and getOrNull gives null when nothing follows "Bag".
        wait { texts().let { t -> t.getOrNull(t.lastIndexOf("Bag") + 1) == "1" } }
    }

    @Test
    fun collectFromAStore() {
        val pdp = openProduct("Linen Midi Dress")
        // The collect button must be visible before the store picker is opened through textView4.
        wait { pdp.dataBinding.primaryButton.visibility == View.VISIBLE }
        tap(pdp.dataBinding.textView4)
        tapText("M&P Dubai Mall")
        tapText(main.getString(R.string.label_bt_confirm_store))
        // The chosen store's name must land in textView21 before the collect button is tapped.
        wait { pdp.dataBinding.textView21.text.toString() == "M&P Dubai Mall" }
        tap(pdp.dataBinding.primaryButton)
        wait { pdp.basketUpdated }
    }

    @Test
    fun confirmWithoutAStoreIsRefused() {
        val pdp = openProduct("Linen Midi Dress")
        wait { pdp.dataBinding.primaryButton.visibility == View.VISIBLE }
        tap(pdp.dataBinding.textView4)
        tapText(main.getString(R.string.label_bt_confirm_store))
        // Confirming with no store chosen must show the val_store message.
        wait { shows(main.getString(R.string.val_store)) }
    }

    @Test
    fun notifyMeAfterSigningIn() {
        val pdp = openProduct("Linen Midi Dress")
        tap(pdp.dataBinding.textView22)
        tapText("L")
        tapText(main.getString(R.string.done))
        // Choosing L makes secondaryButton visible. As a guest, tapping it leads to sign-in, and
        // textView11 shows afterwards.
        wait { pdp.dataBinding.secondaryButton.visibility == View.VISIBLE }
        tap(pdp.dataBinding.secondaryButton)
        signInHere()
        wait { pdp.dataBinding.textView11.visibility == View.VISIBLE }
    }

    @Test
    fun guestHeartSignsInThenAddsToTheWishlist() {
        val pdp = openProduct("Linen Midi Dress")
        tap(pdp.dataBinding.imageView)
        signInHere()
        // Identity check: the same fragment instance must be back on top after sign-in.
        wait { top() === pdp }
        // The heart toggles: a product the signed-in customer already keeps is taken out first, then added.
        tap(pdp.dataBinding.imageView)
        wait { shows(main.getString(R.string.added_to_wishlist)) || shows(main.getString(R.string.removed_from_wishlist)) }
        if (shows(main.getString(R.string.removed_from_wishlist))) {
            // The condition is always false, so this runs the host for 1.2 seconds before the
            // heart is tapped again.
            host.runUntil({ false }, java.time.Duration.ofMillis(1200))
            tap(pdp.dataBinding.imageView)
            wait { shows(main.getString(R.string.added_to_wishlist)) }
        }
        // The wishlist ids are kept as one comma-separated string, and the product's id must be
        // one entry of it.
        assertTrue(AppPreferences.getWishlistIds()!!.split(",").contains(pdp.productId))
    }

    @Test
    fun reviewsLoadWithTheProduct() {
        val pdp = openProduct("Linen Midi Dress")
        // The fragment's messageData observer is empty: the reviews are fetched but nothing shows them.
        wait { pdp.pdpViewModel.messageData.value?.contains("rollup") == true }
    }

    @Test
    fun recommendationsOpenAnotherProduct() {
        val pdp = openProduct("Linen Midi Dress")
        // Needs both adapter items and laid-out children, since getChildAt(0) reads a laid-out
        // row.
        wait { pdp.dataBinding.recyclerView6.adapter?.itemCount ?: 0 > 0 && pdp.dataBinding.recyclerView6.childCount > 0 }
        tap(pdp.dataBinding.recyclerView6.getChildAt(0))
        // A different PDPFragment instance must be on top with its product loaded.
        wait { top() is PDPFragment && top() !== pdp && (top() as PDPFragment).productResponse != null }
    }

    @Test
    fun readTheBrandDescription() {
        val pdp = openProduct("Linen Midi Dress")
        wait { pdp.dataBinding.expansionHeader.visibility == View.VISIBLE }
        assertEquals("M&P Studio designs easy pieces in natural fabrics.", pdp.dataBinding.textView8.text.toString())
    }

    @Test
    fun zoomTheImages() {
        val pdp = openProduct("Linen Midi Dress")
        wait { pdp.dataBinding.recyclerView5.childCount > 0 }
        tap(pdp.dataBinding.recyclerView5.getChildAt(0))
        // The image tap opens ZoomableImageViewActivity, checked on the host's top activity.
        wait { host.top() is ZoomableImageViewActivity }
    }

    @Test
    fun askOnWhatsAppAndCallTheStore() {
        val pdp = openProduct("Linen Midi Dress")
        // The chat view must start an intent whose data is a WhatsApp send link, and textView3
        // must start a dial intent.
        assertTrue(tapOut(pdp.dataBinding.textView28).data.toString().startsWith("https://api.whatsapp.com/send"))
        assertEquals(Intent.ACTION_DIAL, tapOut(pdp.dataBinding.textView3).action)
    }

    @Test
    fun shareTheProduct() {
        val pdp = openProduct("Linen Midi Dress")
        // Share wraps a send intent in a chooser, and the inner intent's text must include the
        // product name.
        val chooser = tapOut(pdp.dataBinding.headerSection.icon2)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Linen Midi Dress"))
    }

    @Test
    fun tamaraKnowMore() {
        val pdp = openProduct("Linen Midi Dress")
        wait { pdp.dataBinding.linearLayout.visibility == View.VISIBLE }
        tap(pdp.dataBinding.textView24)
        // Any showing dialog passes once textView24 is tapped.
        wait { ShadowDialog.getLatestDialog()?.isShowing == true }
    }
}
