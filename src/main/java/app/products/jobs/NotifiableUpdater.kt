/*
 * Asks the repository to register a notification for one product and routes the outcome to the
 * view model. Success data goes to notifyResult, and any other outcome puts a message on
 * stringLiveData. It follows the same suspend-lambda pattern, with invoke delegating to load.
 */
package app.products.jobs

import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.products.ProductsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class NotifiableUpdater(
    private val viewModel: ProductsViewModel,
    private val productId: String,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine by ProductsViewModel (and the notify-me click).
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        when (val result = withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher, and the branches below assign their values after
            // withContext returns, back on the launching dispatcher.
            viewModel.repository.notifyProduct(productId)
        }) {
            is Result2.Success -> {
                viewModel.notifyResult.value = result.data
            }
            is Result2.Failure -> {
                viewModel.stringLiveData.value = result.exception.message
            }
            else -> {
                // Catches any Result2 subtype other than Success and Failure and gives it a fixed
                // fallback message.
                viewModel.stringLiveData.value = "Something went wrong"
            }
        }
    }
}
