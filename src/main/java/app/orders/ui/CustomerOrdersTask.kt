/*
 * Fetches the customer's order list off the main thread, using the stored auth token and basket
 * customer id, and hands the history payload to the view model's orders LiveData.
 */
package app.orders.ui

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.order.OrderResponse
import com.galletra.mandp.presentation.view.myOrders.OrdersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.di.AppPreferences

class CustomerOrdersTask(private val viewModel: OrdersViewModel) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.booleanLiveData.value = true
        val deferred = scope.async(Dispatchers.IO) {
            viewModel.repository.getOrderList(
                AppPreferences.getAuthToken(),
                AppPreferences.getBasketCustomerId()
            )
        }
        val result = deferred.await()
        if (result is Result2.Success) {
            viewModel.booleanLiveData.value = false
            // Only the c_omshistorypayload field is published, and a null response body sets the
            // orders value to null.
            viewModel.ordersLiveData.value =
                (result.data as OrderResponse?)?.c_omshistorypayload
        } else if (result is Result2.Failure) {
            // Failures go to handleHttpError instead of posting a message here, and this branch
            // does not clear the loading flag itself.
            viewModel.handleHttpError(result.exception)
        }
    }
}
