package app.pdp.ui

import com.galletra.mandp.data.model.PDPRecommendationRequestBody
import com.galletra.mandp.data.model.PDPRecommendationRequestBodyRecs
import com.galletra.mandp.presentation.view.pdp.PDPViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Sends one recommender view event of the product page (a PDPRecommendationRequestBody for the
 * recommender's products, a PDPRecommendationRequestBodyRecs for the product itself) on IO. The
 * answer is not used and a failure is not shown: the page goes on either way.
 */
class ViewEventCoroutine(
    private val viewModel: PDPViewModel,
    private val url: String,
    private val body: Any,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            when (body) {
                is PDPRecommendationRequestBody -> viewModel.repository.sendViewRecommendation(url, body)
                is PDPRecommendationRequestBodyRecs -> viewModel.repository.sendViewProductRecommendation(url, body)
                else -> Unit
            }
        }
    }
}
