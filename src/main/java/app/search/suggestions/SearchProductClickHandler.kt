/*
 * Toggles a search product in the wishlist. Guests are sent to the sign-in graph, with the product
 * id left on MainActivity. For registered users, the comma-separated id list in AppPreferences is
 * updated first, and then the view model is asked to add or remove the item. Removal also needs
 * the wishlist item id, which comes from MainActivity.wishListItems.
 */
package app.search.suggestions

import analytics.AnalyticsTracker
import android.text.TextUtils
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.di.AppPreferences
import com.galletra.mandp.R
import com.galletra.mandp.data.model.wishList.AddToWishListRequest
import com.galletra.mandp.domain.model.home.DataX
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment
import com.galletra.mandp.presentation.view.home.search.SearchFragment

class SearchProductClickHandler(private val fragment: SearchFragment) :
    Function1<DataX, Unit> {
    override fun `invoke`(product: DataX) {
        val productId: String? = product.id
        // A product without an id is ignored.
        if (productId != null) {
            // Guests cannot add directly, so the product id and wishlist flag are set in static
            // fields before navigating.
            if (!AppPreferences.isRegisteredUser()) {
                MainActivity.pendingWishListProductId = productId
                SignInFragment.wishlistFlow = true
                val navController: NavController = fragment.findNavController()
                val mainActivity: MainActivity = fragment.activity as MainActivity
                navController.navigate(
                    R.id.nav_graph_signin, null,
                    mainActivity.navOptions
                )
            } else {
                // Ids are kept as one comma-joined string, and a missing value gives an empty
                // list; splitting an empty string gives one empty entry, which the filters below
                // drop.
                var wishlistIds: List<String>? = AppPreferences.getWishlistIds()?.split(",") ?: listOf()
                if (wishlistIds!!.contains(productId)) {
                    // The local id list changes before the server call, e.g. "a,b,c" minus b is
                    // stored as "a,c".
                    val remainingIds = wishlistIds.filter { it.isNotEmpty() }.toMutableList()
                    remainingIds.remove(productId)
                    AppPreferences.setWishlistIds(TextUtils.join(",", remainingIds))
                    val mainActivity: MainActivity = fragment.activity as MainActivity
                    var wishlistItemId = ""
                    // The last matching item wins; with no match the id stays empty.
                    for (item in mainActivity.wishListItems) {
                        if (item.product_id == productId) {
                            wishlistItemId = item.id ?: ""
                        }
                    }
                    (fragment.activity as MainActivity).wishListId?.let {
                        fragment.wishListViewModel.removeFromWishList(
                            it,
                            wishlistItemId
                        )
                    }
                    if (wishlistItemId.isNotEmpty() && wishlistItemId != "") {
                        AnalyticsTracker.logUxCamEvent("product_id", wishlistItemId, "remove_from_wishlist")
                    }
                } else {
                    val updatedIds = wishlistIds.filter { it.isNotEmpty() }.toMutableList()
                    updatedIds.add(productId)
                    AppPreferences.setWishlistIds(TextUtils.join(",", updatedIds))
                    // Adding needs only the product id, not a wishlist item id.
                    fragment.wishListViewModel.addToWishList(
                        AddToWishListRequest(product_id = productId)
                    )
                }
            }
        }
    }
}
