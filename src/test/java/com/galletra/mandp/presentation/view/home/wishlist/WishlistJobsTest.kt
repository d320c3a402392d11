package com.galletra.mandp.presentation.view.home.wishlist

import android.content.Intent
import android.view.View
import app.di.AppPreferences
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.home.Browse
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment
import com.galletra.mandp.presentation.view.pdp.PDPFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The wishlist tab, from the launcher as a returning user, against the local stand-in
 * server. The server keeps its lists for the whole run, so each test puts its own product in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class WishlistJobsTest {
    private val app = Browse()

    /** Signed in, puts home-carousel products in the wishlist with their hearts, then opens the tab. */
    private fun wished(vararg names: String): WishlistFragment {
        app.start()
        app.signIn()
        app.tab(R.id.nav_graph_home)
        for (name in names) app.wish(name)
        app.tab(R.id.nav_graph_wishlist)
        val wishlist = app.waitScreen(WishlistFragment::class.java)
        for (name in names) app.waitText(name, 30)
        return wishlist
    }

    /** A guest on the tab is sent to sign in; signed in, the customer's list is created and shown. */
    @Test
    fun guestSignsInAndSeesTheWishlist() {
        app.start()
        app.tab(R.id.nav_graph_wishlist)
        app.waitScreen(SignInFragment::class.java)
        app.signInOnScreen()
        app.tab(R.id.nav_graph_wishlist)
        app.waitScreen(WishlistFragment::class.java)
        app.waitText(app.main.getString(R.string.bottom_nav_wishlist))
    }

    /** A guest's heart keeps the product pending through sign-in, which then adds it. */
    @Test
    fun productChosenAsGuestIsAddedAfterSignIn() {
        app.start()
        app.tap(app.rowOf("Ceramic Vase").findViewById<View>(R.id.ivProductFavourite))
        app.waitScreen(SignInFragment::class.java)
        app.signInOnScreen()
        app.until("the pending product is not in the wishlist", 30) { AppPreferences.getWishlistIds().orEmpty().contains("3001") }
        app.tab(R.id.nav_graph_wishlist)
        app.waitText("Ceramic Vase", 30)
    }

    /** A row's remove takes the product out of the list. */
    @Test
    fun rowRemoveTakesTheProductOut() {
        wished("Linen Resort Shirt")
        app.tap(app.rowOf("Linen Resort Shirt").findViewById<View>(R.id.delete_layout))
        app.until("the product is still listed", 30) { app.find("Linen Resort Shirt") == null }
    }

    /** "Add to bag" on a row asks for a size, then puts that variant in the bag (the bag tab lists it). */
    @Test
    fun rowAddsAVariantToTheBag() {
        wished("Linen Midi Dress")
        app.tap(app.rowOf("Linen Midi Dress").findViewById<View>(R.id.btViewItems))
        app.tap("M")
        app.tap(app.root().findViewById<View>(R.id.btAddToBag))
        app.tab(R.id.nav_graph_bag)
        app.waitText("Linen Midi Dress", 30)
    }

    /** Share sends the list's link. */
    @Test
    fun shareSendsTheListLink() {
        val wishlist = wished("Hydrating Face Cream")
        // Tapped without running the host on: the chooser is not an activity of the app, and the host would drop it.
        wishlist.dataBinding.toolbarGuestBinding!!.buttonAction!!.performClick()
        val chooser = shadowOf(app.main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.endsWith("wishlist/shared?id=" + AppPreferences.getWishlistId()))
    }

    /** The category sheet narrows the list to one category. */
    @Test
    fun categorySheetFiltersTheList() {
        val wishlist = wished("Linen Midi Dress", "Hydrating Face Cream")
        app.tap(wishlist.dataBinding.filterView as View)
        app.tap("beauty")
        app.tap(app.root().findViewById<View>(R.id.tvTitle))
        app.until("not filtered to beauty") { app.find("Linen Midi Dress") == null }
        app.waitText("Hydrating Face Cream")
    }

    /** In a list filtered by category, a row's remove takes that product out on the server, not the entry at its position. */
    @Test
    fun filteredRowRemoveTakesThatProductOut() {
        val wishlist = wished("Ceramic Vase", "Floral Wrap Dress")
        app.tap(wishlist.dataBinding.filterView as View)
        app.tap("women")
        app.tap(app.root().findViewById<View>(R.id.tvTitle))
        app.until("not filtered to women") { app.find("Ceramic Vase") == null }
        app.tap(app.rowOf("Floral Wrap Dress").findViewById<View>(R.id.delete_layout))
        app.until("the product is still listed", 30) { app.find("Floral Wrap Dress") == null }
        app.tab(R.id.nav_graph_home)
        app.tab(R.id.nav_graph_wishlist)
        app.waitText("Ceramic Vase", 30)
        assertTrue(app.find("Floral Wrap Dress") == null)
    }

    /** A row opens its product. */
    @Test
    fun rowOpensTheProduct() {
        wished("Hydrating Face Cream")
        app.tap("Hydrating Face Cream")
        app.waitScreen(PDPFragment::class.java, 30)
        app.waitText("A light daily moisturiser with hyaluronic acid, 50 ml.", 30)
    }
}
