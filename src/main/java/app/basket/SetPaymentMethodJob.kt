/*
 * Applies a payment method on the Default dispatcher and publishes the resulting basket response
 * to paymentMethodLiveData rather than basketLiveData. Implementing a suspend function type lets
 * the job itself be passed wherever a suspending block that takes a scope is expected.
 */
package app.basket

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.basket.paymentmethods.ReviewOrderPayload
import com.galletra.mandp.presentation.view.home.BasketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetPaymentMethodJob(
    private val viewModel: BasketViewModel,
    private val paymentMethod: String,
    private val payload: ReviewOrderPayload
) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block (ItemActionHandler).
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * invoke ignores its scope argument, so all the work happens here; the Success branch clears
     * booleanLiveData before publishing the response.
     */
    suspend fun run() {
        viewModel.booleanLiveData.value = true
        val basketResult = withContext(Dispatchers.Default) {
            SetPaymentMethodFetch(viewModel, paymentMethod, payload).run()
        }

        when (basketResult) {
            is Result2.Success -> {
                viewModel.booleanLiveData.value = false
                viewModel.paymentMethodLiveData.value = basketResult.data.basketResponse
            }
            is Result2.Failure -> {
                viewModel.handleFailure(basketResult)
            }
        }
    }
}
