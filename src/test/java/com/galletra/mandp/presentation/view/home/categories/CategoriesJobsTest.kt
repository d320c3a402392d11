/*
 * Robolectric tests that walk the categories tab through a Browse helper on a 2000dp-tall screen,
 * so long lists lay out more rows at once. Each test starts the app, switches to the categories
 * tab and waits for CategoriesFragment. It then taps by visible text or bound views and waits for
 * the next fragment class or text. The search tests type into SearchFragment's header input. The
 * gift card tests reach GiftCardFragment under Women and read its binding directly.
 */
package com.galletra.mandp.presentation.view.home.categories

import android.view.View
import app.di.AppPreferences
import android.widget.EditText
import android.widget.RadioButton
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.home.Browse
import com.galletra.mandp.presentation.view.home.categories.giftCard.GiftCardFragment
import com.galletra.mandp.presentation.view.home.categories.subCategory.SubCategoryFragment
import com.galletra.mandp.presentation.view.home.search.SearchFragment
import com.galletra.mandp.presentation.view.plp.PLPFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The categories tab, from the launcher as a returning user, against the local stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class CategoriesJobsTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own helper and nothing
     * carries over.
     */
    private val app = Browse()

    /**
     * Common start for every test; it returns only once the categories screen is shown.
     */
    private fun categories() {
        app.start()
        app.tab(R.id.nav_graph_categories)
        app.waitScreen(CategoriesFragment::class.java)
    }

    /** The category tree, a top category's sub-categories and navigation widget, a sub-category's products. */
    @Test
    fun categoryTreeLeadsToAProductList() {
        categories()
        // All three top categories must be shown before any tap, so the tree has loaded.
        for (name in listOf("Women", "Men", "Beauty")) app.waitText(name)
        app.tap("Men")
        app.waitScreen(SubCategoryFragment::class.java)
        app.waitText("Shirts")
        app.waitText("Candles")
        app.tap("Shoes")
        app.waitScreen(PLPFragment::class.java)
        app.waitText("Leather Loafers")
    }

    /** Typed text brings suggested products; "Show all" lists the search's products. */
    @Test
    fun searchSuggestsAndListsProducts() {
        categories()
        app.tap(app.main.findViewById<View>(R.id.etSearch))
        val search = app.waitScreen(SearchFragment::class.java)
        // The text goes straight into the bound input field instead of into a view found by its
        // text.
        app.type(search.dataBinding.headerBinding.inputField, "linen")
        app.waitText(app.main.getString(R.string.suggested_products))
        app.waitText("Linen Resort Shirt")
        app.tap(app.main.getString(R.string.show_all_underline))
        app.waitScreen(PLPFragment::class.java)
        app.waitText("Linen Midi Dress")
    }

    /** A search without results says so and offers recommended products. */
    @Test
    fun searchWithoutResultsSaysSo() {
        categories()
        app.tap(app.main.findViewById<View>(R.id.etSearch))
        val search = app.waitScreen(SearchFragment::class.java)
        app.type(search.dataBinding.headerBinding.inputField, "zebra")
        // The expected line is the empty_search_title string joined to the query in double quotes.
        // For "zebra", the screen must show the title immediately followed by "zebra" in quotes.
        app.waitText(app.main.getString(R.string.empty_search_title) + "\"zebra\"")
    }

    /**
     * Gift cards are a sub-category of Women. The fragment is returned so tests can read its
     * binding and its amount limits.
     */
    private fun giftCard(): GiftCardFragment {
        categories()
        app.tap("Women")
        app.waitScreen(SubCategoryFragment::class.java)
        app.tap("Gift cards")
        return app.waitScreen(GiftCardFragment::class.java)
    }

    /** A design, an amount, a recipient and "send now" put an e-gift card in the bag. */
    @Test
    fun giftCardGoesToTheBag() {
        val gift = giftCard()
        // Waits until the design pager's adapter holds two items. The null-checked chain yields
        // false instead of throwing while the binding or adapter is still null.
        app.until("the gift card designs are not shown") { gift.binding?.vpImages?.adapter?.itemCount == 2 }
        app.tap(gift.binding!!.vpImages.getChildAt(0))
        app.type(gift.binding!!.etAmount as EditText, "250")
        app.type(gift.binding!!.etRecipientName as EditText, "Sam")
        app.type(gift.binding!!.etRecipientEmail as EditText, "sam@example.com")
        app.tap(gift.binding!!.rbSendNow as RadioButton)
        app.tap(gift.binding!!.btnAddToBag as View)
        // Waits up to 30 seconds for the latest toast to equal product_added_to_your_bag. The
        // basket id goes into the failure message.
        app.until("the bag's toast is not shown (basket ${AppPreferences.getBasketId()})", 30) { ShadowToast.getTextOfLatestToast() == app.main.getString(R.string.product_added_to_your_bag) }
    }

    /** An amount outside the limits is refused on the screen. */
    @Test
    fun giftCardRefusesAnAmountOutOfRange() {
        val gift = giftCard()
        app.until("the gift card designs are not shown") { gift.binding?.vpImages?.adapter?.itemCount == 2 }
        app.tap(gift.binding!!.vpImages.getChildAt(0))
        app.type(gift.binding!!.etAmount as EditText, "5")
        app.tap(gift.binding!!.btnAddToBag as View)
        // The expected message is built from the fragment's own minAmountText and maxAmountText,
        // so the test fixes no limits; 5 is expected to fall outside them.
        app.waitText(app.main.getString(R.string.gift_amount_in_range, gift.minAmountText, gift.maxAmountText))
    }
}
