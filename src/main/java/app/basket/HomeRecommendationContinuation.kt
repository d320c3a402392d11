package app.basket

import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Result2.Failure and any other result both pass the index to selectedIndex.k; only Success passes
 * products to einsteinProducts.k.
 */
internal suspend fun homeRecommendationContinuation(
    viewModel: HomeViewModel,
    index: Int,
    recommenderName: String
) {
    // The repository call runs on the IO dispatcher.
    val einsteinResponse = withContext(Dispatchers.IO) {
        viewModel.productRepository.getSearchRecommendationData(index, recommenderName)
    }
    when (einsteinResponse) {
        is Result2.Success -> viewModel.einsteinProducts.k(einsteinResponse.data)
        is Result2.Failure -> viewModel.selectedIndex.k(index)
        else -> viewModel.selectedIndex.k(index)
    }
}
