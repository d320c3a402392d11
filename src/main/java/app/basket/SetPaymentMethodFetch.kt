/*
 * Submits the chosen payment method and review payload with the stored auth token, returning null
 * without a request when no token is stored; unlike the other basket calls it passes no basket id.
 */
package app.basket

import app.di.AppPreferences
import app.usecase.BasketEntity
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.basket.paymentmethods.ReviewOrderPayload
import com.galletra.mandp.presentation.view.home.BasketViewModel

class SetPaymentMethodFetch(
    private val viewModel: BasketViewModel,
    private val paymentMethod: String,
    private val payload: ReviewOrderPayload
) {
    suspend fun run(): Result2<BasketEntity>? {
        val authToken = AppPreferences.getAuthToken() ?: return null
        return viewModel.basketUseCase.setPaymentMethod(authToken, paymentMethod, payload)
    }
}
