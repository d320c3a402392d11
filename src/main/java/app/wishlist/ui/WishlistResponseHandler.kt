/*
 * Handles a wishlist response in one of two modes, picked by the fragment's isRemoving flag. On a
 * normal load it clears the fragment's product IDs, saves the wishlist ID and data, and passes the
 * response to MainActivity. It then collects product IDs from the first list and either fetches
 * product details or hides the loading layout and shows the empty view. After a removal it only
 * checks whether the first list is now empty and shows the empty state if so. It then forwards the
 * response to MainActivity and clears isRemoving, so the next response takes the load path.
 */
package app.wishlist.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galletra.mandp.domain.model.wishList.WishListResponse
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment

class WishlistResponseHandler(
    private val fragment: WishlistFragment
) : (WishListResponse) -> Unit {
    override fun invoke(response: WishListResponse) {
        if (!fragment.isRemoving) {
            // productIds is cleared before it is refilled, so IDs from an earlier response never
            // remain; null data goes to the run block at the end.
            response.data?.let { wishListData ->
                // Reset product IDs and wishlist data
                fragment.productIds.clear()
                // Only the first list is used: its id becomes wishlistId, and only its items are
                // read below.
                if (wishListData.isNotEmpty()) fragment.wishlistId = wishListData[0].id
                fragment.wishlistData = wishListData
                (fragment.activity as MainActivity).handleWishListResponse(response)

                if (wishListData.isNotEmpty()) {
                    val customerProductListItems = wishListData[0].customer_product_list_items
                    val hasCustomerProductListItems = !customerProductListItems.isNullOrEmpty()

                    if (hasCustomerProductListItems) {
                        // Items with a null product_id are skipped; three items with one null ID
                        // give two IDs for fetchProductDetails.
                        wishListData[0].customer_product_list_items?.forEach { item ->
                            item.product_id?.let {
                                fragment.productIds.add(it)
                            }
                        }
                    }

                    // If every item lacks an ID, the list counts as empty and the empty view is
                    // shown instead of fetching.
                    if (fragment.productIds.isNotEmpty()) {
                        fragment.fetchProductDetails()
                    } else {
                        // Hide loading layout and show empty cart view
                        (fragment.dataBinding.progressLayoutBinding?.root as ConstraintLayout).visibility =
                            View.GONE
                        fragment.dataBinding.emptyCartBinding.rootLayout.visibility = View.VISIBLE
                    }
                } else {
                    // Hide loading layout and show empty cart view
                    (fragment.dataBinding.progressLayoutBinding?.root as ConstraintLayout).visibility = View.GONE
                    fragment.dataBinding.emptyCartBinding.rootLayout.visibility = View.VISIBLE
                }
            } ?: run {
                // Show empty cart view if data is null
                (fragment.dataBinding.progressLayoutBinding?.root as ConstraintLayout).visibility = View.GONE
                fragment.dataBinding.emptyCartBinding.rootLayout.visibility = View.VISIBLE
            }
        } else {
            val wishListData = response.data
            // Null or empty data, or a first list with no items, leads to bindEmptyState;
            // otherwise the list on screen is left as it is.
            if (!wishListData.isNullOrEmpty()) {
                // Show the empty state when the first list has no items
                val firstListIsEmpty = wishListData[0]?.customer_product_list_items.isNullOrEmpty()

                if (firstListIsEmpty) {
                   fragment.bindEmptyState()
                }
            } else {
               fragment.bindEmptyState()
            }
            (fragment.activity as MainActivity).handleWishListResponse(response)
            // The flag is reset last, after MainActivity has handled the response, so only this
            // one response follows the removal path.
            fragment.isRemoving = false
        }
    }
}
