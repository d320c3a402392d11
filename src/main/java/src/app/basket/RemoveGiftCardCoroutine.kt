package app.basket

import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.bag.BagNotificationEnum
import com.galletra.mandp.presentation.view.home.BasketViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

fun BasketViewModel.removeGiftCardCoroutine(
    giftCardCode: String,
    basketId: String
) = launch {
    loading.value = true
    val basketResult =
        async {
            // With no token the result is null, so the else branch runs and loading stays true.
            val token = AppPreferences.getAuthToken() ?: return@async null
            basketUseCase.removeGiftCard(
                token,
                giftCardCode = giftCardCode,
                basketId = basketId
            )
        }.await()
    when (basketResult) {
        is Result2.Success -> {
            // The basket is set before the gift-card-removed notification, and loading is cleared
            // last.
            basket.value = basketResult.data.basketResponse
            notification.value = BagNotificationEnum.GIFT_CARD_REMOVED_SUCCESSFULLY
            loading.value = false
        }

        is Result2.Failure -> {
            handleFailure(basketResult)
        }

        else -> {}
    }
}
