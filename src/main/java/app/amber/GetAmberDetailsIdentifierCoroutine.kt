/*
 * Fetches Amber details for an identifier on the IO dispatcher and publishes the result to the
 * view model's LiveData. The async block is awaited at once, so the caller suspends until the
 * repository call returns, and the LiveData writes then run on the caller's dispatcher, which must
 * be the main thread for LiveData.value.
 */
package app.amber

import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.amber.AmberLoginResponse
import com.galletra.mandp.presentation.view.amber.AmberViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

// get amber details coroutine
internal suspend fun getAmberDetailsIdentifierCoroutine(
    coroutineScope: CoroutineScope, amberViewModel: AmberViewModel, amberIdentifier: String
) {
    coroutineScope.async(Dispatchers.IO) {
        val authToken = AppPreferences.getAuthToken()
        val cls_id = AppPreferences.getBasketCustomerId()
        amberViewModel.amberRepository
            .getAmberDetailsIdentifier(authToken, cls_id, amberIdentifier)
    }.await().apply {
        when (this) {
            is Result2.Success -> {
                (data as AmberLoginResponse?)?.apply { amberViewModel.amberLoginLiveData.value = this }
                // The loading flag is cleared on success and on error; null data only clears it.
                amberViewModel.booleanLiveData.value = false
            }

            is Result2.Error -> {
                amberViewModel.booleanLiveData.value = false
            }
        }
    }
}
