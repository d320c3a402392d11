/*
 * Fills the search screen's horizontal product row each time a ProductListResponse arrives. Each
 * update builds a new ProductAdapter over the response data, with the tap and heart handlers bound
 * to the fragment. errorGroup is shown together with these products and hidden when there are
 * none.
 */
package app.search.suggestions

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.basket.ProductAdapter
import com.galletra.mandp.domain.model.home.ProductListResponse
import com.galletra.mandp.presentation.view.home.search.SearchFragment

/**
 * Shows the recommended products under an empty search: a tap opens the product, the heart
 * toggles it in the wishlist.
 */
class SearchProductObserver(private val fragment: SearchFragment) : Observer<ProductListResponse> {
    override fun onChanged(value: ProductListResponse) {
        val products = value.data
        // Null and empty data both hide the group and leave the earlier layout manager and adapter
        // in place.
        if (products.isNullOrEmpty()) {
            fragment.dataBinding.errorGroup.visibility = View.GONE
            return
        }
        fragment.dataBinding.listView.layoutManager =
            LinearLayoutManager(fragment.activity, LinearLayoutManager.HORIZONTAL, false)
        fragment.dataBinding.listView.adapter =
            ProductAdapter(products, ProductClickAction(fragment), SearchProductClickHandler(fragment))
        fragment.dataBinding.errorGroup.visibility = View.VISIBLE
    }
}
