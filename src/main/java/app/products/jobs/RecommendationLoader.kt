/*
 * Fetches recommendations for a product and user with the given RecommendationRequest and
 * publishes the data to einsteinResult. As with the other loaders, invoke ignores its scope and
 * calls load.
 */
package app.products.jobs

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.RecommendationRequest
import com.galletra.mandp.presentation.view.products.ProductsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecommendationLoader(
    private val viewModel: ProductsViewModel,
    private val productId: String,
    private val userId: String,
    private val request: RecommendationRequest,
) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine by ProductsViewModel.
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // The repository call is moved to the IO dispatcher, and the result is assigned afterwards
        // on the caller's dispatcher.
        when (val result = withContext(Dispatchers.IO) {
            viewModel.repository.getRecommendations(productId, userId, request)
        }) {
            is Result2.Success -> {
                viewModel.einsteinResult.value = result.data
            }

            is Result2.Failure -> {

            }
        }
    }
}
