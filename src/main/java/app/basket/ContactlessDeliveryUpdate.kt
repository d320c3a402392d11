/*
 * Loads contactless delivery data for the stored auth token and puts it in contactlessLiveData,
 * holding booleanLiveData true while the request is pending.
 */
package app.basket

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.basket.ContactlessDeliveryResponse
import com.galletra.mandp.presentation.view.home.BasketViewModel
import app.di.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactlessDeliveryUpdate(private var basketViewModel: BasketViewModel) {
    suspend fun update(){
        basketViewModel.booleanLiveData.value = true
        when (
            val response = withContext(Dispatchers.Default){
                AppPreferences.getAuthToken()?.let {
                    basketViewModel.basketUseCase.getContactLessDelivery(it)
                }
            }
        ) {
            is Result2.Success -> {
                val data = response.data as ContactlessDeliveryResponse
                basketViewModel.contactlessLiveData.value = data
                basketViewModel.booleanLiveData.value = false
            }
            else -> {
                // Reached on failure, or when no token is stored because the let block then yields
                // null; contactlessLiveData keeps its previous value.
                basketViewModel.booleanLiveData.value = false
            }
        }
    }

}
