/*
 * Loads size guide content on the IO dispatcher and publishes the outcome on the view model's
 * LiveData from the calling context. A Success payload is cast to SizeGuideContent for
 * sizeGuideContentData. A Failure posts its exception message to stringLiveData, and any other
 * result posts a fixed text there. Unlike the PDP load, booleanLiveData is not touched.
 */
package app.pdp.ui

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.sizeGuideContent.SizeGuideContent
import com.galletra.mandp.presentation.view.pdp.PDPViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun SizeGuideContentLoadCoroutine(viewModel: PDPViewModel, productId: String) {
    val viewModel = viewModel
    val result: Result2<Any> = withContext(Dispatchers.IO) { viewModel.repository.getSizeGuideContent(productId) }

    when (result) {
        is Result2.Success -> {
            viewModel.sizeGuideContentData.value = result.data as SizeGuideContent
        }
        is Result2.Failure -> {
            viewModel.stringLiveData.value = result.exception.message
        }
        else -> {
            viewModel.stringLiveData.value = "Something went wrong"
        }
    }
}

/** The coroutine PDPViewModel.loadSizeGuideContent starts: it runs [SizeGuideContentLoadCoroutine]. */
class SizeGuideContentLoadCoroutine(
    private val viewModel: PDPViewModel,
    private val contentId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * contentId is passed on as the productId argument.
     */
    override suspend fun invoke(scope: CoroutineScope) = SizeGuideContentLoadCoroutine(viewModel, contentId)
}
