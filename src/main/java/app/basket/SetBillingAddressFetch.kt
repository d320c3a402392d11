/*
 * Sends the basket model's shipping address as the basket's billing address, using the stored auth
 * token and basket id.
 */
package app.basket

import app.di.AppPreferences
import app.usecase.BasketEntity
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.basket.BasketModel
import com.galletra.mandp.presentation.view.home.BasketViewModel

class SetBillingAddressFetch(
    private val viewModel: BasketViewModel,
    private val basketModel: BasketModel
) {
    suspend fun run(): Result2<BasketEntity> {
        // The !! operators throw NullPointerException before any request is made if either stored
        // value is null.
        val authToken = AppPreferences.getAuthToken()!!
        val basketId = AppPreferences.getBasketId()!!
        val shippingAddressModel = basketModel.shippingAddress
        return viewModel.basketUseCase.setBasketBillingAddress(authToken, basketId, shippingAddressModel)
    }
}
