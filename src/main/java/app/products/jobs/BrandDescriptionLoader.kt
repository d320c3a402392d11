/*
 * Fetches one brand's description from the view model's repository and publishes it to
 * onBoardingResult. As a suspend function of CoroutineScope, an instance can be passed straight to
 * a coroutine builder, and invoke ignores the scope and delegates to load.
 */
package app.products.jobs

import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.products.ProductsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class BrandDescriptionLoader(
    private val viewModel: ProductsViewModel,
    private val brandId: String,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine by ProductsViewModel (and the notify-me click).
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // Only the repository call runs on IO. The publish below happens after withContext
        // returns, on the launching dispatcher.
        when (val result = withContext(Dispatchers.IO) {
            viewModel.repository.getBrandDescription(brandId)
        }) {
            is Result2.Success -> {
                viewModel.onBoardingResult.value = result.data
            }

            is Result2.Failure -> {

            }
        }
    }
}
