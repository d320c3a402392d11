/*
 * Observes wishlist load results, hands the response to MainActivity for handling, then stores the
 * first list's items on the activity, or an empty list if there are none. The click handler
 * searches these items for wishlist item ids when removing a product.
 */
package app.search.suggestions

import androidx.lifecycle.Observer
import com.galletra.mandp.domain.model.wishList.WishListResponse
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.search.SearchFragment

class SearchWishListLoadObserver<T>(private val fragment: SearchFragment) : Observer<T?> {
    override fun onChanged(response: T?) {
        val wishListResponse = response as WishListResponse?
        val mainActivity: MainActivity = fragment.activity as MainActivity
        mainActivity.handleWishListResponse(wishListResponse!!)
        (fragment.activity as MainActivity).wishListItems =
            wishListResponse.data?.firstOrNull()?.customer_product_list_items ?: ArrayList()
    }
}
