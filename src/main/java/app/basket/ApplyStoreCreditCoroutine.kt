/*
 * Applies or removes store credit on a basket. It sets the busy flag and awaits the token-gated
 * request. On success it publishes the returned basket and the notice chosen by the caller, then
 * clears the flag; on failure it calls handleFailure.
 */
package app.basket

import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.bag.BagNotificationEnum
import com.galletra.mandp.presentation.view.home.BasketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun applyStoreCreditCoroutine(
    scope: CoroutineScope,
    viewModel: BasketViewModel,
    bagNotificationEnum: BagNotificationEnum,
    basketId: String,
    apply: Boolean
) {
    viewModel.booleanLiveData.value = true
    val basketResult = scope.async {
        val token = AppPreferences.getAuthToken() ?: return@async null
        viewModel.basketUseCase.applyStoreCredit(token, basketId, apply)
    }.await()

    when (basketResult) {
        is Result2.Success -> {
            viewModel.basketLiveData.value = basketResult.data.basketResponse
            // The caller picks the notice, so one function can serve both the apply and the remove
            // messages.
            viewModel.bagNotificationLiveData.value = bagNotificationEnum
            viewModel.booleanLiveData.value = false
        }
        is Result2.Failure -> viewModel.handleFailure(basketResult)
        else -> Unit
    }
}
