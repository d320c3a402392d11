package app.pdp.ui

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.pdp.PDPResponseData
import com.galletra.mandp.presentation.view.pdp.PDPViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The fetch runs on the IO dispatcher, and results are set back in the caller's context.
 * loadingData is cleared on every outcome, and a Success payload is cast to PDPResponseData.
 */
suspend fun PdpLoadCoroutine(viewModel: PDPViewModel, productId: String, styleId: String) {
    val viewModel = viewModel
    viewModel.loadingData.value = true
    val result: Result2<Any> = withContext(Dispatchers.IO) { viewModel.repository.getPdp(productId, styleId) }

    when (result) {
        is Result2.Success -> {
            viewModel.loadingData.value = false
            viewModel.productData.value = result.data as PDPResponseData
        }
        is Result2.Failure -> {
            viewModel.loadingData.value = false
            viewModel.errorData.value = result.exception.message
        }
        else -> {
            viewModel.loadingData.value = false
            viewModel.errorData.value = "Something went wrong"
        }
    }
}
