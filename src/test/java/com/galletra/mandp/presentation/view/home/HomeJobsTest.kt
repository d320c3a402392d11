package com.galletra.mandp.presentation.view.home

import android.widget.EditText
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment
import com.galletra.mandp.presentation.view.home.categories.giftCard.GiftCardFragment
import com.galletra.mandp.presentation.view.plp.PLPFragment
import com.galletra.mandp.presentation.view.pdp.PDPFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home tab, from the launcher as a returning user, against the local stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class HomeJobsTest {
    private val app = Browse()

    /** The home page shows its widgets, and its carousels fill with products (static ids and Einstein). */
    @Test
    fun homeShowsItsWidgetsAndFilledCarousels() {
        app.start()
        for (text in listOf("Women", "Beauty", "New in", "Best sellers", "For the home")) app.waitText(text)
        app.waitText("Linen Midi Dress")
        app.until("the subscribe box is not shown") { app.main.findViewById<EditText>(R.id.etEmail)?.isShown == true }
    }

    /** A carousel CTA opens its product list; a banner opens its product; a gift-card slide opens the gift card. */
    @Test
    fun bannersOpenTheirLinks() {
        app.start()
        app.tap("Shop dresses")
        app.waitScreen(PLPFragment::class.java)
        app.waitText("Floral Wrap Dress")
        app.main.onBackPressedDispatcher.onBackPressed()
        app.waitScreen(HomeFragment::class.java)
        app.tap(app.main.findViewById<android.view.View>(R.id.ivImageCTAVariationOne))
        app.waitScreen(PDPFragment::class.java)
        app.main.onBackPressedDispatcher.onBackPressed()
        app.tap("Buy a gift card")
        app.waitScreen(GiftCardFragment::class.java)
    }

    /** The newsletter box subscribes a well-formed address. */
    @Test
    fun newsletterSubscribes() {
        app.start()
        subscribe("reader@example.com")
        app.waitText("Successfully subscribed to the newsletters")
    }

    /** A malformed address is refused on the screen. */
    @Test
    fun newsletterRefusesAMalformedAddress() {
        app.start()
        subscribe("reader@")
        app.waitText(app.main.getString(R.string.val_subscribe_emal))
    }

    /**
     * Subscribing as a user does it: once the home page has loaded (its carousels show their products) and the screen takes
     * touches again, types into the newsletter box that is on screen then and taps Subscribe.
     */
    private fun subscribe(address: String) {
        app.waitText("Linen Midi Dress")
        app.until("the subscribe box is not shown") { app.main.findViewById<EditText>(R.id.etEmail)?.isShown == true }
        val box = app.main.findViewById<EditText>(R.id.etEmail)
        app.host.untilTouchable(box)
        app.type(box, address)
        app.tap(app.main.getString(R.string.subscribe))
    }

    /** Signed in, the heart on a carousel product adds it to the wishlist; a second tap takes it out again. */
    @Test
    fun carouselHeartTogglesTheWishlist() {
        app.start()
        app.signIn()
        app.tab(R.id.nav_graph_home)
        app.wish("Floral Wrap Dress")
        app.tap(app.rowOf("Floral Wrap Dress").findViewById<android.view.View>(R.id.ivProductFavourite))
        app.waitText(app.main.getString(R.string.removed_from_wishlist), 30)
        app.tab(R.id.nav_graph_wishlist)
        app.waitScreen(com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment::class.java)
        app.until("the product is still on the list", 30) { app.find(app.main.getString(R.string.empty_title_wishlist)) != null }
    }
}
