/*
 * Deletes a customer address through the use case on the IO dispatcher while the view model's
 * loading flag is raised. It then either reloads the addresses or reports an error through the
 * view model.
 */
package app.account.ui

import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class DeleteAddressAction(
    private val viewModel: CustomerProfileViewModel,
    private val customerId: String,
    private val addressId: String
) {
    suspend fun execute(scope: CoroutineScope) {
        viewModel.booleanLiveData.value = true
        val response = scope.async(Dispatchers.IO) {
            viewModel.customerProfileUseCase.deleteAddress(
                AppPreferences.getAuthToken(),
                AppPreferences.getBasketCustomerId(),
                customerId
            )
        }.await()

        if (response is Result2.Success) {
            response.data?.let {
                // Status 204 reloads the addresses by addressId, and so does any other reply
                // without a message. Only a non-204 reply with a non-blank message goes to
                // handleError.
                if (it.statusCode == 204) {
                    viewModel.getAddress(addressId, null)
                } else if (it.errorMessage.isNullOrBlank().not()) {
                    CustomerProfileViewModel.handleError(viewModel, it.errorMessage!!, true)
                } else {
                    viewModel.getAddress(addressId, null)
                }
            }
            viewModel.booleanLiveData.value = false
        } else if (response is Result2.Failure) {
            viewModel.stringLiveData.value = response.exception.toString()
            viewModel.booleanLiveData.value = false
        }
    }
}
