/*
 * Creates gift cards on a cart through the basket use case and publishes the resulting basket.
 * invoke raises booleanLiveData, awaits the nested call in the given scope, then on success posts
 * the basket response to basketLiveData before clearing the flag. Failures go to handleFailure,
 * and a null result is ignored.
 */
package app.basket

import app.di.AppPreferences
import app.usecase.BasketEntity
import com.galletra.mandp.core.Result2
import com.galletra.mandp.data.model.basket.giftCard.CreateGiftCardRequest
import com.galletra.mandp.presentation.view.home.BasketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CreateGiftCardCoroutine(private val model : BasketViewModel, private val cartId: String, private val giftCards: List<CreateGiftCardRequest>)
    {
        suspend operator fun invoke(scope: CoroutineScope) {
            model.booleanLiveData.value = true
            // Awaiting right after async means nothing runs alongside the call; invoke simply
            // suspends in the given scope until the result is back.
            val basketResult = scope.async {
                CreateGiftCardResultCoroutine(model, cartId, giftCards).invoke()
            }.await()
            when (basketResult) {

                is Result2.Success -> {
                    model.basketLiveData.value =
                        (basketResult as Result2.Success<BasketEntity>).data.basketResponse
                    model.booleanLiveData.value = false
                }
                is Result2.Failure -> {
                    model.handleFailure(basketResult)
                }
                else -> {
                }
            }
        }

        class CreateGiftCardResultCoroutine(
            private val model: BasketViewModel,
            private val cartId: String,
            private val giftCards: List<CreateGiftCardRequest>
        ) {
            suspend operator fun invoke(): Result2<*>? {
                // A missing token does not stop the request here; it is passed to createGiftCard
                // as is.
                val token = AppPreferences.getAuthToken()
                return model.basketUseCase.createGiftCard(token, cartId, giftCards)
            }
        }
    }
