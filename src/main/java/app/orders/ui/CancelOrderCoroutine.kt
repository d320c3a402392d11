/*
 * Cancels an order through OrdersViewModel: it raises booleanLiveData, runs repository.cancelOrder
 * with the stored auth token on the IO dispatcher, and then handles the Result2. On success it
 * clears the flag and, if data is present, publishes it to cancelOrderResponse or passes its
 * errorMessage to showFaultMessage. On failure the exception goes to handleHttpError.
 */
package app.orders.ui

import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.cancel.CancelOrderPayload
import com.galletra.mandp.presentation.view.myOrders.OrdersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CoroutineScope.CancelOrderCoroutine(
    viewModel: OrdersViewModel, payload: CancelOrderPayload, orderId: String
) {
    viewModel.booleanLiveData.setValue(true)
    // async is started in the receiver scope and awaited at once, so only the repository call
    // leaves the caller's dispatcher; the setValue calls run where the caller runs.
    val cancelOrderResultAsync = async(Dispatchers.IO) {
        viewModel.repository.cancelOrder(
            AppPreferences.getAuthToken(), payload, orderId
        )
    }
    val cancelOrderResult = cancelOrderResultAsync.await()
    when (cancelOrderResult) {
        is Result2.Success -> {
            viewModel.booleanLiveData.setValue(false)
            val cancelOrderResponse = cancelOrderResult.data
            if (cancelOrderResponse != null) {
                // A null or empty errorMessage counts as success; any text is shown as a fault
                // instead of being published.
                if (cancelOrderResponse.errorMessage.isNullOrEmpty()) {
                    viewModel.cancelOrderResponse.setValue(cancelOrderResponse)
                } else {
                    viewModel.showFaultMessage(cancelOrderResponse.errorMessage)
                }
            }
        }
        is Result2.Failure -> {
            viewModel.handleHttpError(cancelOrderResult.exception)
        }
    }
}
