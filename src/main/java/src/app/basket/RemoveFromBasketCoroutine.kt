package app.basket

import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.home.BasketViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

fun BasketViewModel.removeFromBasketCoroutine(id: String, basketId: String) =
    launch {
        loading.value = true
        val basketResult =
            async {
                // With no token the result is null and falls to the else branch, so loading stays
                // true.
                val token = AppPreferences.getAuthToken() ?: return@async null
                basketUseCase.removeFromBasket(token, productId = id, basketId = basketId)
            }.await()
        when (basketResult) {
            is Result2.Success -> {
                // The result goes to basketAfterRemoval rather than basket, and no notification is
                // sent.
                basketAfterRemoval.apply {
                    value = basketResult.data.basketResponse
                }
                loading.value = false
            }

            is Result2.Failure -> {
                handleFailure(basketResult)
            }

            else -> {}
        }
    }
