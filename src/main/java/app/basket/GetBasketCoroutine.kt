/*
 * Loads the basket for a user and publishes it together with the caller's callback. Because it is
 * a suspend function of a CoroutineScope, it can be passed around as a function value. invoke
 * raises booleanLiveData and awaits the nested getBasket call in that scope. On success it clears
 * the flag and posts the callback and the basket; failures go to handleFailure.
 */
package app.basket

import app.di.AppPreferences
import app.usecase.BasketEntity
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.basket.BasketApiCallBack
import com.galletra.mandp.presentation.view.home.BasketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class GetBasketCoroutine(private val model : BasketViewModel, private val callback: BasketApiCallBack, private val userId: String) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            model.booleanLiveData.value = true
            val basketResult = scope.async {
                GetBasketResultCoroutine(model, userId).invoke()
            }.await()
            when (basketResult) {
                is Result2.Success -> {
                    model.booleanLiveData.value = false
                    // Posted before basketLiveData, so an observer reacting to the new basket can
                    // already read the matching callback.
                    model.callbackLiveData.value = callback
                    val basketData = (basketResult as Result2.Success<BasketEntity>).data.basketResponse
                    model.basketLiveData.value = basketData
                }
                is Result2.Failure -> {
                    model.handleFailure(basketResult)
                }
                else -> {
                }
            }
        }

        class GetBasketResultCoroutine(private val model: BasketViewModel,private val userId: String) {
            suspend operator fun invoke(): Result2<*>? {
                // The token is passed through even if it is null.
                val token = AppPreferences.getAuthToken()
                return model.basketUseCase.getBasket(token, userId)
            }
        }
    }
