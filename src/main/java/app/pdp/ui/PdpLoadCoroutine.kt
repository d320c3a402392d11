package app.pdp.ui

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.pdp.PDPResponseData
import com.galletra.mandp.presentation.view.pdp.PDPViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The fetch runs on the IO dispatcher, and results are set back in the caller's context.
 * booleanLiveData is cleared on every outcome, and a Success payload is cast to PDPResponseData.
 */
suspend fun PdpLoadCoroutine(viewModel: PDPViewModel, productId: String, styleId: String) {
    val viewModel = viewModel
    viewModel.booleanLiveData.value = true
    val result: Result2<Any> = withContext(Dispatchers.IO) { viewModel.repository.getPdp(productId, styleId) }

    when (result) {
        is Result2.Success -> {
            viewModel.booleanLiveData.value = false
            viewModel.productData.value = result.data as PDPResponseData
        }
        is Result2.Failure -> {
            viewModel.booleanLiveData.value = false
            viewModel.stringLiveData.value = result.exception.message
        }
        else -> {
            viewModel.booleanLiveData.value = false
            viewModel.stringLiveData.value = "Something went wrong"
        }
    }
}

/**
 * The coroutine PDPViewModel.loadProduct starts: it runs [PdpLoadCoroutine]. The last argument is
 * the launcher's continuation, which the coroutine machinery supplies itself.
 */
class PdpLoadCoroutine(
    private val viewModel: PDPViewModel,
    private val productId: String,
    private val styleId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PdpLoadCoroutine(viewModel, productId, styleId)
}
