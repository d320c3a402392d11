/*
 * Changes the customer's password. It raises the view model's loading flag and calls the use case
 * on the IO dispatcher with the stored auth token and basket customer id. It then reports the
 * outcome through the view model's live data and clears the flag.
 */
package app.account.ui

import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.customerProfile.ChangePassword
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ChangePasswordAction(
    private val viewModel: CustomerProfileViewModel,
    private val request: ChangePassword
) {
    suspend fun execute(scope: CoroutineScope) {
        viewModel.booleanLiveData.value = true
        val response = scope.async(Dispatchers.IO) {
            viewModel.customerProfileUseCase.changePassword(
                AppPreferences.getAuthToken(),
                AppPreferences.getBasketCustomerId(),
                request
            )
        }.await()

        if (response is Result2.Success) {
            // If data is null, neither branch runs and only the loading flag is cleared.
            response.data?.let {
                // Only a status other than 204 that also carries a non-blank message is an error.
                // For example, status 400 with an empty message still posts the success status.
                if (it.statusCode != 204 && it.errorMessage.isNullOrBlank().not()) {
                    CustomerProfileViewModel.handleError(viewModel, it.errorMessage!!, false)
                } else {
                    viewModel.changePasswordStatus.value = "Password Change Successful Status"
                }
            }
            viewModel.booleanLiveData.value = false
        } else if (response is Result2.Failure) {
            viewModel.stringLiveData.value = response.exception.toString()
            viewModel.booleanLiveData.value = false
        }
    }
}
