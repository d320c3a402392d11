/*
 * Deletes one payment instrument tied to an order on the IO dispatcher and sends a failed request
 * to the view model's HTTP error handling.
 */
package app.orders.ui

import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.myOrders.OrdersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.di.AppPreferences

class DeletePaymentInstrumentTask(
    private val viewModel: OrdersViewModel,
    private val instrumentId: String,
    private val orderId: String
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            // Nothing is sent when no auth token is stored
            val token = AppPreferences.getAuthToken() ?: return@withContext null
            viewModel.repository.deletePaymentInstrumentId(
                token, instrumentId, orderId
            )
        }
        // A null result from a missing token ends silently, and so does a success.
        if (result is Result2.Failure) {
            viewModel.handleHttpError(result.exception)
        }
    }
}
