/*
 * Deletes a stored payment card by cardId on the IO dispatcher, then reloads the payment details.
 */
package app.account.ui

import app.di.AppPreferences
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class DeleteCreditCardAction(
    private val viewModel: CustomerProfileViewModel,
    private val customerId: String,
    private val cardId: String
) {
    suspend fun execute(scope: CoroutineScope) {
        viewModel.booleanLiveData.value = true
        // The awaited result is not inspected, so the payment details reload after success and
        // failure alike.
        scope.async(Dispatchers.IO) {
            viewModel.customerProfileUseCase.deleteCreditCard(
                AppPreferences.getAuthToken(),
                AppPreferences.getBasketCustomerId(),
                cardId
            )
        }.await()
        viewModel.getPaymentDetails("payment_instruments", false)
    }
}
