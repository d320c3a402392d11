/*
 * Applies a saved card as the payment instrument, keyed by payment ID alone, through the
 * repository on the IO dispatcher. It uses the same loading flag, success posting and failure
 * handling as the order-payment job.
 */
package app.orders.ui

import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.basket.paymentmethods.ReviewOrderPayload
import com.galletra.mandp.domain.model.order.OrderCreateResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateSavedCardOrderPaymentJob(
    private val viewModel: com.galletra.mandp.presentation.view.myOrders.OrdersViewModel,
    private val paymentId: String,
    private val payload: ReviewOrderPayload
) {
    suspend fun execute() {
        viewModel.booleanLiveData.value = true

        val result: Result2<OrderCreateResponse>? = withContext(Dispatchers.IO) {
            // No auth token: nothing is requested and nothing is posted
            val authToken = AppPreferences.getAuthToken() ?: return@withContext null
            // Unlike updateOrderPaymentInstrument, this call takes no order number or enabled
            // flag, only the token, payment ID and payload.
            viewModel.repository.updateSavedCardOrderPaymentInstrument(
                authToken,
                paymentId,
                payload
            )
        }

        when (result) {
            is Result2.Success -> {
                viewModel.booleanLiveData.value = false
                // Shares returnOrderCreateResponse with UpdateOrderPaymentInstrumentJob; null data
                // leaves the previous value in place.
                result.data?.let { viewModel.returnOrderCreateResponse.value = it }
            }

            is Result2.Failure -> {
                // Failures go to the view model's shared HTTP error handler rather than to a
                // job-specific LiveData.
                viewModel.handleHttpError(result.exception)
            }

            else -> {}
        }
    }
}
