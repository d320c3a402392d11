/*
 * Requests the payment filter for the stored auth token on Dispatchers.IO and stores the result,
 * read as an OtpResponse, in otpResponseLiveData. booleanLiveData marks the pending request.
 */
package app.basket

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.basket.paymentmethods.otp.OtpResponse
import com.galletra.mandp.presentation.view.home.BasketViewModel
import app.di.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PriceFilterUpdate(private var basketViewModel: BasketViewModel) {
    suspend fun update(){
        basketViewModel.booleanLiveData.value = true
        when (
            val response = withContext(Dispatchers.IO){
                // Without a stored token no request is made, and the null result leads to the else
                // branch.
                AppPreferences.getAuthToken()?.let {
                    basketViewModel.basketUseCase.getPaymentFilter(it)
                }
            }
        ) {
            is Result2.Success -> {
                val data = response.data as OtpResponse
                basketViewModel.otpResponseLiveData.value = data
                basketViewModel.booleanLiveData.value = false
            }

            else -> {
                // Failure or no auth token: only stop the loading state
                basketViewModel.booleanLiveData.value = false
            }
        }
    }

}
