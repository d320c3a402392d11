package com.galletra.mandp.presentation.view.plp

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.home.Browse
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment
import com.galletra.mandp.presentation.view.pdp.PDPFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The product list, reached from the home page's "Women" navigation, against the local stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class PlpJobsTest {
    private val app = Browse()

    private fun women(): PLPFragment {
        app.start()
        app.tap("Women")
        val plp = app.waitScreen(PLPFragment::class.java)
        app.waitText("Linen Midi Dress")
        return plp
    }

    private fun names(plp: PLPFragment): List<String> {
        val list = plp.getBinding().productRecyclerView as RecyclerView
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }
    }

    /** A category's product list pages in from the server; every product of the category shows. */
    @Test
    fun categoryListShowsItsProducts() {
        val plp = women()
        app.until("the women's products are not all listed") { names(plp).size == 4 }
        app.waitText("Ribbed Knit Top")
    }

    /** The sort sheet's "Price: low to high" reorders the list from the cheapest. */
    @Test
    fun sortReordersTheList() {
        val plp = women()
        app.tap(plp.getBinding().viewSort as View)
        app.tap("Price: low to high")
        app.tap(app.root().findViewById<View>(R.id.tvDone))
        app.until("not sorted by price") { names(plp) == listOf("Ribbed Knit Top", "Cotton Poplin Shirt", "Linen Midi Dress", "Floral Wrap Dress") }
    }

    /** The filter sheet's brand choice narrows the list to that brand. */
    @Test
    fun filterNarrowsTheList() {
        val plp = women()
        app.tap(plp.getBinding().viewFilter as View)
        app.tap("Brand")
        app.tap("Heritage")
        app.tap(app.root().findViewById<View>(R.id.btViewItems))
        app.until("not filtered by brand") { names(plp).toSet() == setOf("Cotton Poplin Shirt", "Ribbed Knit Top") }
    }

    /** A guest's heart on a tile asks for sign-in and leaves the heart as it was. */
    @Test
    fun guestHeartAsksForSignIn() {
        women()
        val heart = app.rowOf("Floral Wrap Dress").findViewById<android.widget.ImageView>(R.id.ivProductFavourite)
        val before = heart.drawable.constantState
        app.tap(heart)
        app.waitScreen(SignInFragment::class.java)
        assertEquals(before, heart.drawable.constantState)
    }

    /** Signed in, the heart on a tile adds the product to the wishlist. */
    @Test
    fun heartAddsToTheWishlist() {
        app.start()
        app.signIn()
        app.tab(R.id.nav_graph_home)
        app.tap("Women")
        app.waitScreen(PLPFragment::class.java)
        app.tap(app.rowOf("Cotton Poplin Shirt").findViewById<View>(R.id.ivProductFavourite))
        app.waitText(app.main.getString(R.string.added_to_wishlist), 30)
    }

    /** A tap on a tile opens its product. */
    @Test
    fun tileOpensTheProduct() {
        women()
        app.tap("Cotton Poplin Shirt")
        app.waitScreen(PDPFragment::class.java, 30)
        app.waitText("A crisp oversized shirt in cotton poplin.", 30)
    }
}
