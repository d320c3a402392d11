/*
 * Fetches the home response on the IO dispatcher, then, back in the caller's context, stores the
 * data on success or puts a message in stringLiveData otherwise.
 */
package app.basket

import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetHomeResponseJob(private val viewModel: HomeViewModel) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            GetHomeResponseFetch(viewModel).run()
        }

        when (result) {
            is Result2.Success -> {
                viewModel.homeData.value = result.data
            }
            is Result2.Failure -> {
                viewModel.stringLiveData.value = result.exception.message
            }
            else -> {
                // Reached for any result that is neither Success nor Failure.
                viewModel.stringLiveData.value = "Something went wrong"
            }
        }
    }
}
