/*
 * Sends an Amber logout request with the stored auth token and basket customer id, then posts the
 * response to logoutLiveData. The request is awaited straight away, so this function returns only
 * after it finishes, and the LiveData updates run in the caller's context.
 */
package app.amber

import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.amber.AmberLogoutPayload
import com.galletra.mandp.domain.model.amber.AmberLogoutResponse
import com.galletra.mandp.presentation.view.amber.AmberViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/* -------------- logout amber coroutine */
internal suspend fun logOutAmberCoroutine(
    coroutineScope: CoroutineScope,
    amberViewModel: AmberViewModel,
    amberLogoutPayload: AmberLogoutPayload
) {
    coroutineScope.async(Dispatchers.IO) {
        val authToken = AppPreferences.getAuthToken()
        val cls_id = AppPreferences.getBasketCustomerId()
        amberViewModel.amberRepository.logoutAmber(authToken, cls_id, amberLogoutPayload)
    }.await().apply {
        when (this) {
            is Result2.Success -> {
                (data as AmberLogoutResponse?)?.apply { amberViewModel.logoutLiveData.value = this }
                amberViewModel.booleanLiveData.value = false
            }

            is Result2.Error -> {
                // A failed logout leaves logoutLiveData unchanged; observers see only the loading
                // flag switch off.
                amberViewModel.booleanLiveData.value = false
            }
        }
    }
}
