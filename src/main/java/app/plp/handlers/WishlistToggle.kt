/*
 * Adds a product id to, or removes it from, the comma-separated wishlist cache in AppPreferences,
 * and mirrors the change through the wishlist view model. Guests are not changed here: the product
 * id is kept in MainActivity and the app goes to sign-in with the wishlist flag set. In both
 * directions the cache is written before the request is made, and the progress layout is shown.
 * Removal sends the wishlist row id, looked up from MainActivity.wishListItems, rather than the
 * product id.
 */
package app.plp.handlers

import analytics.AnalyticsTracker
import android.text.TextUtils
import android.view.View
import androidx.navigation.fragment.findNavController
import com.galletra.mandp.R
import com.galletra.mandp.data.model.wishList.AddToWishListRequest
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment
import com.galletra.mandp.presentation.view.plp.PLPFragment
import app.di.AppPreferences

/** Toggles a product in/out of the cached wishlist ids; bounces to sign-in when logged out. */
class WishlistToggle(val fragment: PLPFragment) : Function1<String, Unit> {
    override fun invoke(productId: String) {
        if (!AppPreferences.isRegisteredUser()) {
            // Both values are set before navigating, so they are already in place when sign-in
            // starts.
            SignInFragment.wishlistFlow = true
            MainActivity.pendingWishListProductId = productId
            fragment.findNavController()
                .navigate(R.id.nav_graph_signin, null, (fragment.activity as MainActivity).navOptions)
        } else {
            var isPresent = false
            // A null cache means an empty list; matching is exact, so "12" does not match "123".
            val currentIds = AppPreferences.getWishlistIds()?.split(",") ?: emptyList()
            for (id in currentIds) {
                if (id == productId) {
                    isPresent = true
                    break
                }
            }
            if (isPresent) {
                // The cache is read again and empty entries are dropped, so "a,,b" becomes [a, b];
                // remove takes out only the first occurrence.
                val ids = (AppPreferences.getWishlistIds()?.split(",") ?: emptyList()).filter { it.isNotEmpty() }.toMutableList()
                ids.remove(productId)
                // Joined back with commas, for example [a, c] gives "a,c", and an empty list gives
                // "".
                AppPreferences.setWishlistIds(TextUtils.join(",", ids))
                var productRowId = ""
                // The last matching item wins; with no match the row id stays empty.
                for (item in (fragment.activity as MainActivity).wishListItems) {
                    if (item.product_id == productId) {
                        productRowId = item.id ?: ""
                    }
                }
                fragment.getBinding().progressLayout?.visibility = View.VISIBLE
                (fragment.activity as MainActivity).wishListId?.let {
                    fragment.wishListViewModel.removeFromWishList(it, productRowId)
                }
                // The event is logged with the wishlist row id, not the product id.
                if (productRowId.isNotEmpty() && productRowId != "") {
                    AnalyticsTracker.instance.logEvent(
                        "remove_from_wishlist", hashMapOf("product_id" to productRowId), null
                    )
                }
            } else {
                val ids = (AppPreferences.getWishlistIds()?.split(",") ?: emptyList()).filter { it.isNotEmpty() }.toMutableList()
                // Reached only when the id was absent, so this never appends a duplicate.
                ids.add(productId)
                AppPreferences.setWishlistIds(TextUtils.join(",", ids))
                fragment.getBinding().progressLayout?.visibility = View.VISIBLE
                fragment.wishListViewModel.addToWishList(AddToWishListRequest(product_id = productId))
            }
        }
    }
}
