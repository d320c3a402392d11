/*
 * Reads the stored auth token and basket id and asks the basket use case to remove redeemed
 * points, returning its result.
 */
package app.basket

import app.di.AppPreferences
import app.usecase.BasketEntity
import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.home.BasketViewModel

class RemoveRedeemedAmberPointsFetch(private val viewModel: BasketViewModel) {
    suspend fun run(): Result2<BasketEntity> {
        val authToken = AppPreferences.getAuthToken()
        val basketId = AppPreferences.getBasketId()
        return viewModel.basketUseCase.removeRedeemedAmberPoints(authToken, basketId, true)
    }
}
