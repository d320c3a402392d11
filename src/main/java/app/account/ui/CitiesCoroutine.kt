/*
 * Loads the city list into the profile view model. An async job on the IO dispatcher of the given
 * scope reads the auth token and calls the use case, and the caller suspends until it completes.
 * Only a Success is published; a Failure is dropped, and no loading flag is touched.
 */
package app.account.ui

import androidx.lifecycle.MutableLiveData
import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CustomerProfileViewModel.loadCities(scope: CoroutineScope) {

    val result = scope.async(Dispatchers.IO) {

        val token = AppPreferences.getAuthToken()

        customerProfileUseCase.loadCities(
            token
        )

    }.await()

    when (result) {

        is Result2.Success -> {
            // The LiveData is cast to a writable MutableLiveData<Any?> so result.data can be
            // stored whatever its type; setting value is only allowed on the main thread, so this
            // must resume there.
            @Suppress("UNCHECKED_CAST")
            (citiesLiveData as MutableLiveData<Any?>).value = result.data
        }

        is Result2.Failure -> {
            result
        }

        else -> Unit

    }

}
