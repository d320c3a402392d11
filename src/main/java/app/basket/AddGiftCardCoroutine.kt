/*
 * Applies a gift card to a basket and reports the outcome through the view model's LiveData. It
 * raises the busy flag, then awaits the use-case request, which runs in the given scope with the
 * stored auth token. On success it logs an analytics event and publishes the new basket, a success
 * notice and a cleared flag. On failure it logs the error and passes the result to handleFailure.
 */
package app.basket

import analytics.AnalyticsTracker
import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.bag.BagNotificationEnum
import com.galletra.mandp.presentation.view.home.BasketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun addGiftCardCoroutine(
    scope: CoroutineScope,
    viewModel: BasketViewModel,
    basketId: String,
    pin: String,
    cardNumber: String
) {
    viewModel.booleanLiveData.value = true

    // A missing auth token makes this yield null, which matches neither Result2 branch, so nothing
    // is posted after the flag above.
    val basketResult = scope.async {
        val token = AppPreferences.getAuthToken() ?: return@async null
        // The pin and card number are passed as received, with no checks here.
        val params = hashMapOf<String, Any>(
            "c_giftCertificateCardPin" to pin,
            "c_applyGiftCertificate" to true,
            "c_giftCertificateCardNumber" to cardNumber
        )
        viewModel.basketUseCase.addGiftCard(token, basketId, params)
    }.await()

    when (basketResult) {
        is Result2.Success -> {
            // Creates the shared tracker on first use, so the event below is logged even when
            // nothing else has set it up.
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = AnalyticsTracker()
            }
            AnalyticsTracker.instance?.logEvent("gift_card_apply", null, null)

            viewModel.basketLiveData.value = basketResult.data.basketResponse
            viewModel.bagNotificationLiveData.value =
                BagNotificationEnum.GIFT_CARD_APPLIED_SUCCESSFULLY
            viewModel.booleanLiveData.value = false
        }
        is Result2.Failure -> {
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = AnalyticsTracker()
            }

            AnalyticsTracker.instance?.logEvent(
                "gift_card_error",
                hashMapOf("error" to basketResult.exception.message.toString()),
                null
            )
            // This branch does not reset booleanLiveData itself.
            viewModel.handleFailure(basketResult)
        }
        else -> Unit
    }
}
