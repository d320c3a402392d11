/*
 * Saves a card as the customer's payment method and then refreshes payment details. It raises the
 * loading flag and sends the token, basket customer id and card to the use case on the IO
 * dispatcher. On success it hands off to getPaymentDetails with the "payment_instruments" key. On
 * failure it logs the error and clears the flag.
 */
package app.account.ui

import android.util.Log
import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.customerProfile.DefaultCard
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CustomerProfileViewModel.setPaymentMethod(
    scope: CoroutineScope,
    isDefault: Boolean,
    card: DefaultCard
) {

    booleanLiveData.value = true

    val result = scope.async(Dispatchers.IO) {

        val token = AppPreferences.getAuthToken()
        val customerId = AppPreferences.getBasketCustomerId()

        customerProfileUseCase.setPaymentMethod(
            token,
            customerId,
            card
        )

    }.await()

    when (result) {

        is Result2.Success -> {

            // The loading flag stays on after success; isDefault is passed along to
            // getPaymentDetails.
            getPaymentDetails("payment_instruments", isDefault)

        }

        is Result2.Failure -> {
            // The log carries no detail from the Failure itself.
            Log.d("RESPONSE", "ERROR")
            booleanLiveData.value = false
        }

        else -> Unit

    }

}
