package app.basket

import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.bag.BagNotificationEnum
import com.galletra.mandp.presentation.view.home.BasketViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

fun BasketViewModel.removeCouponCoroutine(
    couponCode: String,
    basketId: String
) = launch {
    loading.value = true
    val basketResult =
        async {
            // With no token the result is null, so the else branch runs and loading stays true.
            val token = AppPreferences.getAuthToken() ?: return@async null
            basketUseCase.removeCoupon(
                token = token,
                coupon = couponCode,
                basketId = basketId
            )
        }.await()
    when (basketResult) {
        is Result2.Success -> {
            // The basket is set before the coupon-removed notification, and loading is cleared
            // last.
            basket.value = basketResult.data.basketResponse
            notification.value = BagNotificationEnum.COUPON_REMOVED_SUCCESSFULLY
            loading.value = false
        }

        is Result2.Failure -> {
            handleFailure(basketResult)
        }

        else -> {}
    }
}
