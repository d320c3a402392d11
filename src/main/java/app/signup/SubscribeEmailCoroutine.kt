/*
 * Subscribes an email to the newsletter using the stored auth token and logs an analytics event on
 * success. It then publishes either the response or its error to the view model, and HTTP failures
 * go to httpError.
 */
package app.signup

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.AuthEntity
import com.galletra.mandp.presentation.view.home.account.signUp.AuthViewModel
import app.di.AppPreferences
import analytics.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun subscribeEmail(viewModel: AuthViewModel, email: String) {
    viewModel.booleanLiveData.value = true
    // withContext both switches to the IO dispatcher and returns the use case's result, so the
    // token read also happens off the main thread.
    val result = withContext(Dispatchers.IO) {
        val authToken = AppPreferences.getAuthToken()
        viewModel.authUseCase.subscribeEmail(authToken, email)
    }
    when (result) {
        is Result2.Success<*> -> {
            val emailResponse = (result.data) as AuthEntity
            // The analytics tracker is created on first use. The event is logged for any success
            // payload, even one carrying an error message.
            if (AnalyticsTracker.instance == null)
                AnalyticsTracker.instance = AnalyticsTracker()
            AnalyticsTracker.instance!!.logEvent("newsletter_subscription", null, null)
            val authResponse = emailResponse.authResponse
            if (authResponse.errorMessage == null) {
                viewModel.subscribeResponse.value = authResponse
            } else {
                viewModel.signUpError(authResponse)
            }
            viewModel.booleanLiveData.value = false
        }

        is Result2.Failure -> {
            viewModel.httpError(result)
            viewModel.booleanLiveData.value = false
        }

        else -> {
        }
    }
}
