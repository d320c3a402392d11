/*
 * Runs the return request on the IO dispatcher while run suspends, then handles the result in
 * run's own context. That context must be the main thread, because LiveData's value setter only
 * works there.
 */
package app.orders.ui

import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.returns.ReturnOrderPayload
import com.galletra.mandp.presentation.view.myOrders.OrdersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Sends a return request for orderNo and posts the answer to returnsOrderResponse; the caller
 * raises the loading flag before starting it.
 */
class SubmitCancellationAction(
    private val viewModel: OrdersViewModel,
    private val payload: ReturnOrderPayload,
    private val orderNo: String
) {
    suspend fun run(scope: CoroutineScope) {
        val result = scope.async(Dispatchers.IO) {
            // The auth token is read when the request starts.
            viewModel.repository.returnOrder(AppPreferences.getAuthToken(), payload, orderNo)
        }.await()
        // A success with a null body only lowers the loading flag. An answer with an error message
        // goes to showFaultMessage instead of returnsOrderResponse.
        when (result) {
            is Result2.Success -> {
                viewModel.booleanLiveData.value = false
                result.data?.let {
                    if (it.errorMessage.isNullOrEmpty()) viewModel.returnsOrderResponse.value = it
                    else viewModel.showFaultMessage(it.errorMessage)
                }
            }
            is Result2.Failure<*> -> viewModel.handleHttpError(result.exception as Exception)
            else -> viewModel.booleanLiveData.value = false
        }
    }
}
