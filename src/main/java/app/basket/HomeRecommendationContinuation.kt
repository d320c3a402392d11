package app.basket

import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Result2.Failure and any other result both pass the index to selectedIndex; only Success passes
 * products to einsteinProducts.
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
        is Result2.Success -> viewModel.einsteinProducts.value = einsteinResponse.data
        is Result2.Failure -> viewModel.selectedIndex.value = index
        else -> viewModel.selectedIndex.value = index
    }
}
