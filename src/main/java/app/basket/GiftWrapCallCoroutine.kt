/*
 * Sends the gift wrap choices in products for the stored basket and publishes the updated basket
 * to giftWrapLiveData. invoke raises booleanLiveData, runs the nested call on Dispatchers.IO
 * within the given scope and awaits it, so the LiveData updates happen after invoke resumes in its
 * caller's context. Failures go to handleFailure, and a null result is ignored.
 */
package app.basket

import app.di.AppPreferences
import app.usecase.BasketEntity
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.basket.WrappedProducts
import com.galletra.mandp.presentation.view.home.BasketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class GiftWrapCallCoroutine(private val model : BasketViewModel, private val products: WrappedProducts) {
    suspend operator fun invoke(scope: CoroutineScope, ) {
        model.booleanLiveData.value = true
        val basketResult = scope.async(Dispatchers.IO) {
            GiftWrapBasketResultCoroutine(model, products).invoke()
        }.await()
        when (basketResult) {
            is Result2.Success -> {
                model.booleanLiveData.value = false
                model.giftWrapLiveData.value = (basketResult as Result2.Success<BasketEntity>).data.basketResponse
            }
            is Result2.Failure -> {
                model.handleFailure(basketResult)
            }
            else -> {
            }
        }
    }

    class GiftWrapBasketResultCoroutine(
        private val model : BasketViewModel,
        private val products: WrappedProducts
    ) {
        suspend operator fun invoke(): Result2<*>? {
            // Without a stored basket id nothing is sent and null is returned; the token is not
            // checked and may be passed on as null.
            val basketID = AppPreferences.getBasketId() ?: return null
            val authToken = AppPreferences.getAuthToken()
            return model.basketUseCase.updateGiftWrap(authToken, basketID, products)
        }
    }
}
