/*
 * Requests return details for the stored customer on the IO dispatcher, with a loading flag set
 * around the call. It then posts either the details or a message to the view model's LiveData
 * fields.
 */
package app.orders.ui

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.returns.ReturnDetailsOrderResponse
import com.galletra.mandp.presentation.view.myOrders.OrdersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.di.AppPreferences

class ReturnOrderDetailsTask(private val viewModel: OrdersViewModel) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.booleanLiveData.value = true
        val deferred = scope.async(Dispatchers.IO) {
            viewModel.repository.getReturnDetailsOrder(
                AppPreferences.getAuthToken(),
                AppPreferences.getBasketCustomerId()
            )
        }
        val result = deferred.await()
        if (result is Result2.Success) {
            viewModel.booleanLiveData.value = false
            (result.data as ReturnDetailsOrderResponse?)?.let {
                viewModel.returnDetailsLiveData.value = it
            }
            val fault = (result.data as ReturnDetailsOrderResponse?)?.fault
            // Unlike the cancel flow, the message sits under fault.arguments, and a null anywhere
            // along that chain posts nothing.
            fault?.arguments?.message?.let { viewModel.stringLiveData.value = it }
        } else if (result is Result2.Failure) {
            viewModel.booleanLiveData.value = false
            // A failed request clears the loading flag and posts the exception message, if it has
            // one.
            result.exception.message?.let { viewModel.stringLiveData.value = it }
        }
    }
}
