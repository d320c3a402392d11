/*
 * Removes a coupon from a basket. The extension launches a RemoveCouponCoroutine object as the
 * coroutine body. Its invoke sets the loading flag, calls the use case with the saved token, and
 * then either publishes the new basket with a coupon-removed notification or hands the failure to
 * handleFailure.
 */
package app.basket

import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.bag.BagNotificationEnum
import com.galletra.mandp.presentation.view.home.BasketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

fun BasketViewModel.removeCouponCoroutine(
    couponCode: String,
    basketId: String
) = launch(block = RemoveCouponCoroutine(this, basketId, couponCode))

/** Removes a coupon from the basket, launched in the view model's scope (RemoveCouponAction). */
class RemoveCouponCoroutine(
    private val viewModel: BasketViewModel,
    private val basketId: String,
    private val couponCode: String
) : suspend (CoroutineScope) -> Unit {
    // with makes the view model the receiver, so its LiveData fields and basketUseCase resolve
    // here. scope is the launched coroutine's own scope, used for async.
    override suspend fun invoke(scope: CoroutineScope) = with<BasketViewModel, Unit>(viewModel) {
    booleanLiveData.value = true
    val basketResult =
        scope.async {
            // With no saved token the async yields null. No Result2 branch matches, the else
            // branch does nothing, and the loading flag stays true.
            val token = AppPreferences.getAuthToken() ?: return@async null
            basketUseCase.removeCoupon(token, basketId, couponCode)
        }.await()
    when (basketResult) {
        is Result2.Success -> {
            basketLiveData.value = basketResult.data.basketResponse
            bagNotificationLiveData.value = BagNotificationEnum.COUPON_REMOVED_SUCCESSFULLY
            booleanLiveData.value = false
        }

        is Result2.Failure -> {
            handleFailure(basketResult)
        }

        else -> {}
    }
    }
}
