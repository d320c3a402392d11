/*
 * Fetches product recommendations on the IO dispatcher, then either publishes the response to the
 * view model and saves its recs list through the view model's settings, or posts an error message.
 */
package app.search.suggestions

import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.home.search.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecommendationsFetch(
    private val viewModel: SearchViewModel,
    private val itemCount: Int,
    private val productId: String
) {
    suspend operator fun invoke() {
        // Only the repository call moves to IO; once withContext returns, the result handling
        // below runs back on the caller's dispatcher.
        val result = withContext(Dispatchers.IO) {
            viewModel.repository.getSearchRecommendationData(itemCount, productId)
        }

        when (result) {
            is Result2.Success -> {
                val einsteinResponse = result.data
                viewModel.einsteinResults.value = einsteinResponse
                val list = einsteinResponse.recs
                viewModel.settings.saveRecommendations(list)
            }

            is Result2.Failure -> {
                viewModel.stringLiveData.value = result.exception.message
            }

            else -> {
                viewModel.stringLiveData.value = "Something went wrong"
            }
        }
    }

}
