/*
 * Loads cash-on-delivery OTP options for the stored auth token on Dispatchers.IO and puts them in
 * the view model's codOtpLiveData. booleanLiveData is set true before the call and false on every
 * outcome.
 */
package app.basket

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.basket.paymentmethods.otp.OtpResponse
import com.galletra.mandp.presentation.view.home.BasketViewModel
import app.di.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CodPaymentOtpUpdate(private var basketViewModel: BasketViewModel) {
    suspend fun update(){
        basketViewModel.booleanLiveData.value = true
        when (
            val response = withContext(Dispatchers.IO){
                // With no stored token the let block is skipped, so the block yields null and the
                // when falls to the else branch.
                AppPreferences.getAuthToken()?.let {
                    basketViewModel.basketUseCase.getCODPaymentOtpOptions(it)
                }
            }
        ) {
            is Result2.Success -> {
                val data = response.data as OtpResponse
                basketViewModel.codOtpLiveData.value = data
                basketViewModel.booleanLiveData.value = false
            }

            else -> {
                // Failure or no auth token: only stop the loading state
                basketViewModel.booleanLiveData.value = false
            }
        }
    }

}
