/*
 * Sets booleanLiveData true and awaits the customer-basket request in the supplied scope. On
 * success it clears the flag and publishes the updated basket response; a Failure goes to
 * handleFailure.
 */
package app.basket

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.basket.BasketCustomerPayload
import com.galletra.mandp.presentation.view.home.BasketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SetCustomerBasketJob(
    private val viewModel: BasketViewModel,
    private val basketId: String,
    private val payload: BasketCustomerPayload
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.booleanLiveData.value = true
        // The result is nullable because the fetch returns null when no auth token is stored, and
        // such a result matches neither branch below.
        val basketResult = scope.async {
            SetCustomerBasketFetch(viewModel, basketId, payload).run()
        }.await()

        when (basketResult) {
            is Result2.Success -> {
                viewModel.booleanLiveData.value = false
                viewModel.basketLiveData.value = basketResult.data.basketResponse
            }
            is Result2.Failure -> {
                viewModel.handleFailure(basketResult)
            }
        }
    }
}
