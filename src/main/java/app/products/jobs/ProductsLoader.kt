/*
 * Loads one page of products for a query and two filters, marks those whose ids are in the stored
 * wishlist as favorite, and posts the list to productListResult. Only the repository call runs on
 * the IO dispatcher.
 */
package app.products.jobs

import android.util.Log
import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.products.ProductsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductsLoader(
    private val page: Int,
    private val viewModel: ProductsViewModel,
    private val query: String,
    private val primaryFilter: String,
    private val secondaryFilter: String
) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine by ProductsViewModel.
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        when (val result = withContext(Dispatchers.IO) {
            // Every space is stripped from the query first, so "red shoes" is sent as "redshoes".
            viewModel.repository.getProducts(query.replace(" ", ""), primaryFilter, secondaryFilter, page)
        }) {
            is Result2.Success -> {
                val listOfProducts = result.data
                if (!listOfProducts.data.isNullOrEmpty()) {

                    // Mark the products whose ids are stored in the wishlist
                    val wishlistIds = AppPreferences.getWishlistIds()
                    // The stored ids are one comma-separated string, so "12,40" gives ["12","40"].
                    // A product is marked favorite only on an exact id match, and a missing string
                    // marks none.
                    val cartIds =
                        if (wishlistIds != null) wishlistIds.split(",")
                        else ArrayList<String>()

                    listOfProducts.data!!.forEach {
                        it.isFavorite = cartIds.contains(it.id)
                    }
                }
                // The page given is the caller's row (a home carousel's position), which routes the answer back.
                listOfProducts.position = page
                // Posted even for a null or empty page, so its row still gets an answer.
                viewModel.productListResult.value = listOfProducts
            }
            is Result2.Failure -> {
                Log.d("RESPONSEEE", "ERROR")
            }
        }
    }
}
