/*
 * Fetches the basket list for the given customer and auth token, saves the first basket's id to
 * AppPreferences and puts the full response in customerBasketLiveData. A Failure result is passed
 * to basketViewModel.handleFailure instead.
 */
package app.basket

import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.home.BasketViewModel
import app.di.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomerBasketUpdate(
    private var basketViewModel: BasketViewModel,
    private var customerId: String,
    private var authToken: String
) {
    suspend fun update(){
        basketViewModel.booleanLiveData.value = true
        when (
            val result = withContext(Dispatchers.IO){
                basketViewModel.basketUseCase.getCustomerBasket(authToken, customerId)
            }
        ) {
            is Result2.Success -> {
                var basketId: String? = null
                try {
                    // If baskets is null, the safe-call chain yields null. If it is empty, get(0)
                    // throws, the catch prints the stack trace and basketId stays null, so
                    // setBasketId(null) is stored.
                    basketId = result.data.basketCustomerResponse.baskets?.get(0)?.basket_id
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                AppPreferences.setBasketId(basketId)
                basketViewModel.customerBasketLiveData.value = result.data.basketCustomerResponse
                basketViewModel.booleanLiveData.value = false
            }

            is Result2.Failure -> {
                basketViewModel.handleFailure(result)
            }
        }
    }

}
