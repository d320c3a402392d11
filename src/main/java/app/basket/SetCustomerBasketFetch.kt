/*
 * Sends a customer payload for the given basket id using the stored auth token; it returns null
 * without calling the use case when no token is stored.
 */
package app.basket

import app.di.AppPreferences
import app.usecase.BasketEntity
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.basket.BasketCustomerPayload
import com.galletra.mandp.presentation.view.home.BasketViewModel

class SetCustomerBasketFetch(
    private val viewModel: BasketViewModel,
    private val basketId: String,
    private val payload: BasketCustomerPayload
) {
    suspend fun run(): Result2<BasketEntity>? {
        val authToken = AppPreferences.getAuthToken() ?: return null
        return viewModel.basketUseCase.setCustomerBasket(authToken, basketId, payload)
    }
}
