/*
 * Exchanges an ID token for a session through the auth use case. A response without an error
 * message goes to the auth response LiveData, and one with an error message goes to signUpError.
 */
package app.signup

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.AuthEntity
import com.galletra.mandp.presentation.view.home.account.signUp.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun socialLogin(
    scope: CoroutineScope, viewModel: AuthViewModel, idToken: String
) {
    viewModel.booleanLiveData.value = true
    val result = scope.async(Dispatchers.IO) {
        viewModel.authUseCase.socialLogin("session", idToken)
    }
    when (val x = result.await()) {
        is Result2.Success<*> -> {
            val response = (x.data) as AuthEntity
            val authResponse = response.authResponse
            if (authResponse.errorMessage == null) {
                viewModel.authResponseLiveData.value = authResponse
            } else {
                viewModel.signUpError(authResponse)
            }
        }

        else -> {
        }
    }
    // The loading flag is cleared after every outcome, including non-success results, which are
    // otherwise ignored.
    viewModel.booleanLiveData.value = false
}
