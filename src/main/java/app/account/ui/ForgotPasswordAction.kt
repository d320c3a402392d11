/*
 * Asks the use case to start a password reset for an email address, sending the auth token but no
 * customer id. It reports the reply through the view model's live data.
 */
package app.account.ui

import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ForgotPasswordAction(
    private val viewModel: CustomerProfileViewModel,
    private val email: String
) {
    suspend fun execute(scope: CoroutineScope) {
        viewModel.booleanLiveData.value = true
        val response = scope.async(Dispatchers.IO) {
            viewModel.customerProfileUseCase.forgotPassword(
                AppPreferences.getAuthToken(),
                email
            )
        }.await()

        when (response) {
            is Result2.Success -> {
                // The loading flag is lowered before the reply is checked, so it drops even when
                // data is null.
                viewModel.booleanLiveData.value = false
                response.data?.let {
                    // This follows the same rule as a password change: only a non-204 status with
                    // a non-blank message is an error. A success posts the same fixed status
                    // string.
                    if (it.statusCode != 204 && it.errorMessage.isNullOrBlank().not()) {
                        CustomerProfileViewModel.handleError(viewModel, it.errorMessage!!, true)
                    } else {
                        viewModel.changePasswordStatus.value = "Password Change Successful Status"
                    }
                }
            }
            is Result2.Failure -> {
                viewModel.stringLiveData.value = response.exception.toString()
                viewModel.booleanLiveData.value = false
            }
        }
    }
}
