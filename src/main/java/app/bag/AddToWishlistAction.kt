/*
 * Toggles a product in the signed-in user's wishlist from the bag screen. It is written as a
 * function object over DataX, so it can be passed wherever a `(DataX) -> Unit` callback is
 * expected. Each call first logs an `add_to_wishlist` analytics event, whether the product ends up
 * added or removed. Guests get the product id and a wishlist flag left in static fields, then are
 * sent to the sign-in graph. For registered users, the comma-separated id list in AppPreferences
 * is updated first, and then the change goes to the fragment's wishListViewModel.
 */
package app.bag

import analytics.AnalyticsTracker
import android.os.Parcelable
import android.text.TextUtils
import androidx.navigation.fragment.findNavController
import app.di.AppPreferences
import app.util.parseIds
import com.galletra.mandp.R
import com.galletra.mandp.data.model.wishList.AddToWishListRequest
import com.galletra.mandp.domain.model.home.DataX
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.bag.BagFragment
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment
import com.galletra.mandp.utils.getProductEventBundle

class AddToWishlistAction(private val fragment: BagFragment) : (DataX) -> Unit {

    override fun invoke(model: DataX) {
        val productID = model.id
        // When the price is null, the event bundle's price falls back to 0.0. The map below still
        // records the price as the text of a nullable value.
        val bundle = getProductEventBundle(
            productID,
            model.name,
            model.c_primaryCategory,
            null,
            null,
            model.brand,
            model.price?.toDouble() ?: 0.0,
            null
        )
        bundle.putInt("quantity", 1)

        // The tracker singleton is created on first use, so the `!!` on the next call cannot fail
        // on a null instance.
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = AnalyticsTracker()
        }
        AnalyticsTracker.instance!!.logEvent(
            "add_to_wishlist",
            hashMapOf(
                "currency" to model.currency.toString(),
                "value" to model.price.toString()
            ),
            arrayOf<Parcelable>(bundle)
        )
        // A null product id stops here, so the analytics event is the only effect.
        productID?.let { productId ->
            if (!AppPreferences.isRegisteredUser()) {
                // Both static fields are set before navigating. They carry the pending product and
                // the flow type to whatever reads them after the sign-in graph opens.
                MainActivity.pendingWishListProductId = productId
                SignInFragment.wishlistFlow = true
                fragment.findNavController().navigate(R.id.nav_graph_signin, null, null)
            } else {
                // The stored list is split on commas and compared by whole element, so "34"
                // matches in "12,34" but not in "345". A null preference becomes an empty list,
                // which sends the product down the add branch.
                val check = AppPreferences.getWishlistIds()?.split(",") ?: arrayListOf()
                if (check.contains(productId)) {
                    val remainingIds = parseIds(AppPreferences.getWishlistIds()).toMutableList()
                    // `remove` drops only the first matching id. A duplicated id would leave one
                    // copy in the stored list.
                    remainingIds.remove(productId)
                    AppPreferences.setWishlistIds(TextUtils.join(",", remainingIds))
                    // id of the last matching wishlist entry, empty when it has none
                    var id = ""
                    (fragment.activity as MainActivity).wishListItems.forEach {
                        if (it.product_id == productId) {
                            id = it.id ?: ""
                        }
                    }

                    (fragment.activity as MainActivity).wishListId?.let {
                        fragment.wishListViewModel.removeWishlist(it, id)
                    }
                    // The removal event carries the wishlist entry id, not the product id, and it
                    // is logged only when an entry was found.
                    if (id.isNotEmpty() && id != "") {
                        AnalyticsTracker.logUxCamEvent(
                            "product_id", id, "remove_from_wishlist"
                        )
                    }
                } else {
                    // The add branch appends the id locally first and then sends a request that
                    // holds only the product id.
                    val updatedIds = parseIds(AppPreferences.getWishlistIds()).toMutableList()
                    updatedIds.add(productId)
                    AppPreferences.setWishlistIds(TextUtils.join(",", updatedIds))
                    val request = AddToWishListRequest(
                        product_id = productId
                    )
                    fragment.wishListViewModel.addWishlist(request)

                }
            }
        }
    }
}
