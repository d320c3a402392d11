/*
 * Confirms a committed order: it raises booleanLiveData, calls repository.confirmOrder with the id
 * and payload string on the IO dispatcher, and then handles the Result2. On success it clears the
 * flag and publishes any data; on failure it passes the exception to handleHttpError.
 */
package app.orders.ui

import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.myOrders.OrdersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ConfirmOrderCoroutine(viewModel: OrdersViewModel, committedOrderId: String, payload: String) {
    viewModel.booleanLiveData.setValue(true)
    // withContext moves only the repository call off the caller's dispatcher and suspends until it
    // returns.
    val createOrderWithIdResponse = withContext(Dispatchers.IO) {
        viewModel.repository.confirmOrder(committedOrderId, payload)
    }
    when (createOrderWithIdResponse) {
        is Result2.Success -> {
            viewModel.booleanLiveData.setValue(false)
            val createOrderResponse = createOrderWithIdResponse.data
            if (createOrderResponse != null) {
                // The result goes to the retry stream, not orderCreateResponse. Null data
                // publishes nothing.
                viewModel.orderCreateRetryResponse.setValue(createOrderResponse)
            }
        }
        is Result2.Failure -> {
            viewModel.handleHttpError(createOrderWithIdResponse.exception)
        }
    }
}
