/*
 * Suspends on the view model's home repository fetch and returns its result unchanged.
 */
package app.basket

import com.galletra.mandp.presentation.view.home.HomeViewModel

class GetHomeResponseFetch(private val viewModel: HomeViewModel) {
    suspend fun run() = viewModel.homeRepository.fetchHomeResponse()
}
