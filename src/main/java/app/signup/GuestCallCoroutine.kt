/*
 * Fetches guest auth details only when no auth token is stored, and publishes the response to the
 * view model's auth response LiveData.
 */
package app.signup

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.AuthEntity
import com.galletra.mandp.presentation.view.home.account.signUp.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.di.AppPreferences

suspend fun guestCall(scope: CoroutineScope, viewModel: AuthViewModel) {
    // The loading flag is raised before the token check, so each branch below clears it again.
    viewModel.booleanLiveData.value = true
    val authToken = AppPreferences.getAuthToken()
    // A guest token is only requested when no token is stored yet
    if (authToken.isNullOrEmpty()) {
        // The use-case call runs on the IO dispatcher inside the caller's scope, and await
        // suspends until it returns.
        val result = scope.async(Dispatchers.IO) {
            viewModel.authUseCase.getGuestAuthDetails("guest")
        }

        when (val x = result.await()) {
            is Result2.Success<*> -> {
                // The success payload is untyped, so it is cast, and a payload that is not an
                // AuthEntity throws ClassCastException.
                val response = (x.data) as AuthEntity
                viewModel.authResponseLiveData.value = response.authResponse

                viewModel.booleanLiveData.value = false
            }

            is Result2.Failure -> {
                x.exception.message
                viewModel.booleanLiveData.value = false
            }

            else -> {
            }
        }
    } else {
        viewModel.booleanLiveData.value = false
    }
}
