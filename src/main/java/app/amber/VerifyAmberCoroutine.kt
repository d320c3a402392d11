/*
 * Submits an Amber verification payload and, when the call succeeds with non-null data, publishes
 * the AmberDetailResponse to amberDetailsLiveData. The auth token and customer id are read inside
 * the IO block, so they hold the values stored when the request starts.
 */
package app.amber

import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.amber.AmberDetailResponse
import com.galletra.mandp.domain.model.amber.AmberVerifyPayload
import com.galletra.mandp.presentation.view.amber.AmberViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/* ----- amber verify code coroutine */
internal suspend fun verifyAmberCoroutine(
    coroutineScope: CoroutineScope,
    amberViewModel: AmberViewModel,
    amberPayload: AmberVerifyPayload
) {
    coroutineScope.async(Dispatchers.IO) {
        val authToken = AppPreferences.getAuthToken()
        val cls_id = AppPreferences.getBasketCustomerId()
        amberViewModel.amberRepository.verifyAmber(authToken, cls_id, amberPayload)
    }.await().apply {
        when (this) {
            is Result2.Success -> {
                (data as AmberDetailResponse?)?.apply {
                    amberViewModel.amberDetailsLiveData.value = this
                }
                amberViewModel.booleanLiveData.value = false

            }

            is Result2.Error -> {
                // Clearing booleanLiveData in both branches ends the loading state whatever the
                // outcome.
                amberViewModel.booleanLiveData.value = false
            }

        }
    }
}
