/*
 * Sends an email address and code for verification. The token read and the use-case call run on
 * the IO dispatcher of the given scope. A VerifyEmailResponse is published on success, and the
 * loading flag is cleared on either result.
 */
package app.account.ui

import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.signUp.VerifyEmailResponse
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CustomerProfileViewModel.verifyEmailAddress(
    scope: CoroutineScope,
    email: String,
    code: String
) {

    booleanLiveData.value = true

    val result = scope.async(Dispatchers.IO) {

        // A missing token ends the job with null, which falls to the else branch and publishes
        // nothing.
        val token = AppPreferences.getAuthToken() ?: return@async null

        customerProfileUseCase.verifyEmailAddress(
            siteId = code,
            authToken = token,
            email = email
        )

    }.await()

    when (result) {

        is Result2.Success -> {
            verifyEmailLiveData.value = result.data as VerifyEmailResponse
            booleanLiveData.value = false
        }

        is Result2.Failure -> {
            booleanLiveData.value = false
        }

        else -> Unit

    }

}
