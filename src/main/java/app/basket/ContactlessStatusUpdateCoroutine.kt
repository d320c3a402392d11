/*
 * Sends a contactless flag for the stored basket. It raises the loading flag, runs the request on
 * the IO dispatcher, clears the flag on success and passes failures to handleFailure.
 */
package app.basket

import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.home.BasketViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BasketViewModel.ContactlessStatusUpdateCoroutine(
    result: Boolean
) {

    booleanLiveData.value = true
    val res = withContext(Dispatchers.IO) {
        ContactlessStatusRequestCoroutine(result)
    }
    when (res) {
        is Result2.Success -> {
            booleanLiveData.value = false
        }
        is Result2.Failure -> {
            handleFailure(res)
        }
        else -> {}
    }


}

/**
 * Returns null, skipping the request, if either the auth token or the basket id is missing.
 */
private suspend fun BasketViewModel.ContactlessStatusRequestCoroutine(result: Boolean): Result2<*>? {
    val token = AppPreferences.getAuthToken() ?: return null
    val basketId = AppPreferences.getBasketId() ?: return null
    return basketUseCase.updateContactlessStatus(token, basketId, result)

}
