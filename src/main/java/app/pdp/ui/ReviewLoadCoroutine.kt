package app.pdp.ui

import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.pdp.PDPViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Same flow as the PDP load. A Success payload is taken as a String for messageData, and failures
 * post the exception message to stringLiveData.
 */
suspend fun ReviewLoadCoroutine(viewModel: PDPViewModel, productId: String, styleId: String) {
    val viewModel = viewModel
    viewModel.booleanLiveData.value = true
    val result: Result2<Any> = withContext(Dispatchers.IO) { viewModel.repository.getReview(productId, styleId) }

    when (result) {
        is Result2.Success -> {
            viewModel.booleanLiveData.value = false
            viewModel.messageData.value = result.data as String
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

/** The coroutine PDPViewModel.loadReviews starts: it runs [ReviewLoadCoroutine]. */
class ReviewLoadCoroutine(
    private val viewModel: PDPViewModel,
    private val productId: String,
    private val url: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ReviewLoadCoroutine(viewModel, productId, url)
}
