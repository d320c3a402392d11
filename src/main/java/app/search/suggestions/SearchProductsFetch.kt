/*
 * Loads one page of products for a query, sort order and category on the IO dispatcher and
 * publishes the response to the view model's productResults. Any non-success result is only
 * logged, so observers see no change.
 */
package app.search.suggestions

import android.util.Log
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.home.ProductListResponse
import com.galletra.mandp.presentation.view.home.search.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchProductsFetch(
    private val viewModel: SearchViewModel,
    private val query: String,
    private val sortOrder: String,
    private val category: String,
    private val page: Int
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            // Unlike the other fetches, this goes through settings rather than the repository.
            viewModel.settings
                .getProducts(query, sortOrder, category, page)
        }
        when (result) {
            is Result2.Success -> {
                val response: ProductListResponse = result.data
                viewModel.productResults.value = response
            }

            else -> {
                Log.d("RESPONSEEE", "ERROR")
            }
        }
    }
}
