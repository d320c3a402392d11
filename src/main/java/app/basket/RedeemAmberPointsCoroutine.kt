/*
 * Launches a coroutine that redeems amber points against the stored basket with the saved auth
 * token. It raises the loading flag first, then either publishes the updated basket with an
 * amber-redeemed notification, or passes the failure to handleFailure.
 */
package app.basket

import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.basket.RedeemAmberPoints
import com.galletra.mandp.presentation.view.bag.BagNotificationEnum
import com.galletra.mandp.presentation.view.home.BasketViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

fun BasketViewModel.redeemAmberPointsCoroutine(
    redeemAmberPoints: RedeemAmberPoints
) = launch {
    booleanLiveData.value = true
    // No dispatcher is given, so async runs in the launch's context and is awaited at once. The
    // coroutine simply suspends until the use case returns.
    val result =
        async {
            basketUseCase.redeemAmberPoints(
                AppPreferences.getAuthToken(),
                AppPreferences.getBasketId(),
                redeemAmberPoints
            )
        }.await()
    when (result) {
        is Result2.Success -> {
            basketLiveData.value = result.data.basketResponse
            bagNotificationLiveData.value = BagNotificationEnum.AMBER_REDEEMED_SUCCESSFULLY
            // Only this branch clears the loading flag raised at the start.
            booleanLiveData.value = false
        }

        is Result2.Failure -> {
            handleFailure(result)
        }
    }
}
