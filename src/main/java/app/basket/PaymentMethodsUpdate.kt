/*
 * Loads payment methods for the given payment method code and the stored auth token on
 * Dispatchers.IO, then puts them in paymentMethodsLiveData.
 */
package app.basket

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.basket.paymentmethods.PaymentMethodResponse
import com.galletra.mandp.presentation.view.home.BasketViewModel
import app.di.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentMethodsUpdate(
    private var basketViewModel: BasketViewModel,
    private var paymentMethodCode: String
) {
    suspend fun update(){
        basketViewModel.booleanLiveData.value = true
        when (
            val response = withContext(Dispatchers.IO){
                // When no token is stored, the block returns null, which is not a Success and so
                // goes to the else branch.
                AppPreferences.getAuthToken()?.let {
                    basketViewModel.basketUseCase.getPaymentMethods(it, paymentMethodCode)
                }
            }
        ) {
            is Result2.Success -> {
                // The flag is cleared before the cast, so it is already false if the cast below
                // throws.
                basketViewModel.booleanLiveData.value = false
                val data = response.data as PaymentMethodResponse
                basketViewModel.paymentMethodsLiveData.value = data

            }

            else -> {
                // Failure or no auth token: only stop the loading state
                basketViewModel.booleanLiveData.value = false
            }
        }
    }

}
