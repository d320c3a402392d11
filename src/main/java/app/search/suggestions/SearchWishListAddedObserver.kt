/*
 * Observes wishlist add results on the search screen. It logs an add_to_wishlist analytics event
 * when the response is an AddWishListResponse with a non-empty product id, then shows the added
 * snackbar on the fragment's root layout.
 */
package app.search.suggestions

import androidx.lifecycle.Observer
import analytics.AnalyticsTracker
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.wishList.AddWishListResponse
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.search.SearchFragment

class SearchWishListAddedObserver<T>(private val fragment: SearchFragment) : Observer<T?> {
    override fun onChanged(response: T?) {
        if (response is AddWishListResponse) {
            val addedProductId = response.product_id
            if (addedProductId != null && addedProductId.isNotEmpty()) {
                AnalyticsTracker.logUxCamEvent("product_id", addedProductId, "add_to_wishlist")
            }
        }
        // The snackbar is shown for every change, including null or other response types.
        val mainActivity: MainActivity = fragment.activity as MainActivity
        mainActivity.showSuccessSnackbar(
            fragment.dataBinding.rootLayout,
            fragment.getString(R.string.added_to_wishlist)
        )
    }
}
