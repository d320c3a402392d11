/*
 * Sets the gift-wrap status of one shipment in a basket. It sets the busy flag and awaits the
 * use-case call made with the stored token. On success it publishes the returned basket and clears
 * the flag; on failure it calls handleFailure.
 */
package app.basket

import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.basket.GiftCard
import com.galletra.mandp.presentation.view.home.BasketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun applyGiftWrapCoroutine(
    scope: CoroutineScope,
    viewModel: BasketViewModel,
    basketId: String,
    shipmentId: String,
    giftCard: GiftCard
) {
    viewModel.booleanLiveData.value = true
    // With no auth token the result is null, which matches no branch, so the busy flag stays set.
    val basketResult = scope.async {
        val token = AppPreferences.getAuthToken() ?: return@async null
        viewModel.basketUseCase.applyGiftWrapStatus(token, basketId, shipmentId, giftCard)
    }.await()

    when (basketResult) {
        is Result2.Success -> {
            viewModel.basketLiveData.value = basketResult.data.basketResponse
            viewModel.booleanLiveData.value = false
        }
        is Result2.Failure -> viewModel.handleFailure(basketResult)
        else -> Unit
    }
}
