/*
 * Fetches the size guide, which takes no arguments, on the IO dispatcher, then writes the result
 * from the calling context. A Success payload is cast to SizeGuideResponse for sizeGuideData. A
 * Failure's message, or a fixed text for any other result, goes to stringLiveData. No loading flag
 * is set.
 */
package app.pdp.ui

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.sizeGuide.SizeGuideResponse
import com.galletra.mandp.presentation.view.pdp.PDPViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun SizeGuideLoadCoroutine(viewModel: PDPViewModel) {
    val viewModel = viewModel
    val result: Result2<Any> = withContext(Dispatchers.IO) { viewModel.repository.getSizeGuide() }

    when (result) {
        is Result2.Success -> {
            // A payload of another type makes this cast throw ClassCastException.
            viewModel.sizeGuideData.value = result.data as SizeGuideResponse
        }
        is Result2.Failure -> {
            viewModel.stringLiveData.value = result.exception.message
        }
        else -> {
            viewModel.stringLiveData.value = "Something went wrong"
        }
    }
}

/** The coroutine PDPViewModel.loadSizeGuide starts: it runs [SizeGuideLoadCoroutine]. */
class SizeGuideLoadCoroutine(
    private val viewModel: PDPViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SizeGuideLoadCoroutine(viewModel)
}
