/*
 * Loads the store list and publishes it to the view model's storeResponse LiveData, with a loading
 * flag raised for the duration of the call.
 */
package app.orders.ui

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.stores.StoreList
import com.galletra.mandp.presentation.view.myOrders.OrdersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class StoreDetailsTask(private val viewModel: OrdersViewModel) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.booleanLiveData.value = true
        // No dispatcher is given here, so the request runs on the context of the scope passed in.
        val deferred = scope.async {
            viewModel.repository.getStoreList()
        }
        val result = deferred.await()
        if (result is Result2.Success) {
            viewModel.booleanLiveData.value = false
            (result.data as StoreList?)?.let { viewModel.storeResponse.value = it }
        } else if (result is Result2.Failure) {
            // On failure the loading flag is cleared and nothing else is published.
            viewModel.booleanLiveData.value = false
            result.exception.message
        }
    }
}
