/*
 * Applies a coupon code to a basket for the view model. It raises the loading flag, runs the
 * request through the given scope and waits for its result. On success it logs an analytics event,
 * publishes the new basket and raises a notification if any coupon item is applied. On failure it
 * logs an error event and passes the result to handleFailure. A null result, returned when no auth
 * token is stored, falls into the empty else branch.
 */
package app.basket

import analytics.AnalyticsTracker
import app.di.AppPreferences
import app.usecase.BasketEntity
import com.galletra.domain.entities.basket.CouponItem
import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.bag.BagNotificationEnum
import com.galletra.mandp.presentation.view.home.BasketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

 suspend fun BasketViewModel.AddCouponCoroutine(
    coroutineScope: CoroutineScope, couponCode: String,basketId:String) {
    // Set before the request starts; only the success branch below clears it, and the failure
    // branch leaves it to handleFailure.
    booleanLiveData.value = true


    val res = coroutineScope.async {
        AddCouponRequestCoroutine(basketId,couponCode)
    }.await()
    when (res) {
        is Result2.Success -> {
            // The shared tracker is created lazily, the first time a coupon result needs logging.
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = AnalyticsTracker()
            }
            val bundle: HashMap<String, String> = hashMapOf("coupon_code" to "$couponCode")
            AnalyticsTracker.instance?.logEvent("coupon_code_apply", bundle, null)
            // The result data is cast to BasketEntity, so any other data type throws
            // ClassCastException here.
            basketLiveData.value = (res.data as BasketEntity).basketResponse

            val basketResponse = (res.data as BasketEntity).basketResponse
            // A coupon counts as applied once any coupon item reports the "applied" status
            val couponApplied = try {
                // A null coupon_items list gives null and so false; items with statuses "invalid"
                // and "applied" give true.
                basketResponse.coupon_items?.firstOrNull { couponItem: CouponItem ->
                    couponItem.status_code == "applied"
                } != null
            } catch (e: Exception) {
                // Any exception raised while scanning the items counts as not applied.
                false
            }
            if (couponApplied){
                bagNotificationLiveData.value = BagNotificationEnum.COUPON_APPLIED_SUCCESSFULLY
            }
                // Cleared whether or not a coupon was found applied.
                booleanLiveData.value = false

        }
        is Result2.Failure -> {

            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = AnalyticsTracker()
            }
            val bundle: HashMap<String, String> =
                hashMapOf("coupon_code" to "$couponCode",
                "error" to res.exception.message.toString())
            AnalyticsTracker.instance?.logEvent("coupon_code_error", bundle, null)
            handleFailure(res)
        }

        else -> {}
    }


}

/**
 * Returns null, without calling the use case, when no auth token is stored; the code is sent in
 * the map under the key "code".
 */
private suspend fun BasketViewModel.AddCouponRequestCoroutine(basketId: String, couponCode: String): Result2<*>? {
    val token = AppPreferences.getAuthToken() ?: return null

    return basketUseCase.addCoupon(token, basketId, hashMapOf<String, String?>("code" to couponCode))
}
