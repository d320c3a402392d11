/*
 * Launches a coroutine that removes the item with the given id from the given basket. It shows the
 * loading flag while the use case runs with the saved auth token, then publishes or hands off the
 * result.
 */
package app.basket

import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.home.BasketViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

fun BasketViewModel.removeFromBasketCoroutine(id: String, basketId: String) =
    launch {
        booleanLiveData.value = true
        val basketResult =
            async {
                // A missing token makes basketResult null, so only the empty else branch runs and
                // no LiveData is cleared or updated.
                val token = AppPreferences.getAuthToken() ?: return@async null
                basketUseCase.removeFromBasket(token, basketId, id)
            }.await()
        when (basketResult) {
            is Result2.Success -> {
                // The result goes to deleteItemLiveData rather than basketLiveData, and no notification is
                // sent.
                deleteItemLiveData.apply {
                    value = basketResult.data.basketResponse
                }
                booleanLiveData.value = false
            }

            is Result2.Failure -> {
                // On failure, this function itself leaves the loading flag as set above.
                handleFailure(basketResult)
            }

            else -> {}
        }
    }
