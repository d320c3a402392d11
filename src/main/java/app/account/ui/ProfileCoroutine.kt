/*
 * Loads the customer profile and publishes it. The loading flag is set first and cleared on both
 * Success and Failure. Failures are only logged.
 */
package app.account.ui

import android.util.Log
import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.customerProfile.profilekreature.Profile
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CustomerProfileViewModel.loadProfile(scope: CoroutineScope) {

    booleanLiveData.value = true

    // No dispatcher is passed, so the token read and the use-case call run in the scope's own
    // context, unlike the other loads here, which use IO.
    val result = scope.async {

        val token = AppPreferences.getAuthToken()
        val customerId = AppPreferences.getBasketCustomerId()

        customerProfileUseCase.getProfile(
            token,
            customerId
        )

    }.await()

    when (result) {

        is Result2.Success -> {
            // An unchecked cast: data that is not a Profile throws a ClassCastException here.
            profileLiveData.value = result.data as Profile
            booleanLiveData.value = false
        }

        is Result2.Failure -> {
            Log.d("RESPONSE", "ERROR")
            booleanLiveData.value = false
        }

        else -> Unit

    }

}
