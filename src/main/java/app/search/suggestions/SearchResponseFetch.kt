/*
 * Runs a search query with the stored auth token on the IO dispatcher, then publishes the response
 * to searchResults. On failure it posts the exception message to stringLiveData, and for any other
 * result it posts a fixed text there.
 */
package app.search.suggestions

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.search.SearchResponseModel
import com.galletra.mandp.presentation.view.home.search.SearchViewModel
import app.di.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchResponseFetch(private val viewModel: SearchViewModel, private val query: String) {
    suspend operator fun invoke() {
        val result =
            withContext(Dispatchers.IO) {
                // The token is read at call time, so each fetch uses whatever AppPreferences holds
                // at that moment.
                viewModel.repository.getSearchData(AppPreferences.getAuthToken(), query)
            }
        when (result) {
            is Result2.Success -> {
                val response: SearchResponseModel = result.data
                viewModel.searchResults.value = response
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
