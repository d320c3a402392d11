/*
 * Fetches the customer's payment instruments with the loading flag raised. Token lookup and the
 * use-case call run on the IO dispatcher. The suspend function then resumes in its caller's
 * context to publish the response and clear the flag.
 */
package app.account.ui

import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.customerProfile.paymentinstruments.PaymentInstrumentsResponse
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CustomerProfileViewModel.loadPaymentInstruments(customerId: String) {

    booleanLiveData.value = true

    val result = withContext(Dispatchers.IO) {

        // With no token the block yields null, which matches neither result branch, so nothing is
        // published.
        val token = AppPreferences.getAuthToken() ?: return@withContext null

        customerProfileUseCase.getCustomerPaymentInstruments(
            siteId = customerId,
            authToken = token
        )

    }

    when (result) {

        is Result2.Success -> {
            paymentInstrumentsLiveData.value = result.data as PaymentInstrumentsResponse
            booleanLiveData.value = false
        }

        is Result2.Failure -> {
            booleanLiveData.value = false
        }

        else -> Unit

    }

}
