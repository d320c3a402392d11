/*
 * Sets one shipment's shipping address per call and chains itself until every shipment in the
 * basket response is done, then starts SetBillingAddressJob. The class only adapts the function
 * into a suspend (CoroutineScope) -> Unit block. BasketModel is shared state: its index is the
 * cursor and its basketResponse is replaced after each step, so the next step reads the updated
 * shipment list.
 */
package app.basket

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.basket.BasketModel
import com.galletra.mandp.presentation.view.home.BasketViewModel
import app.di.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/** Sets the basket's shipping address shipment by shipment, then the billing address (BasketViewModel.setShippingAddress). */
class BasketShippingAddressContinuation(
    private val viewModel: BasketViewModel,
    private val basketModel: BasketModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        scope.basketShippingAddressContinuation(viewModel, basketModel)
}

internal suspend fun CoroutineScope.basketShippingAddressContinuation(
    viewModel: BasketViewModel,
    basketModel: BasketModel,
) {
    viewModel.booleanLiveData.value = true

    // 1 get shipment id
    val shipment = basketModel.basketResponse.shipments
        ?.get(basketModel.index)
    // call api
    val getAddResult = async(Dispatchers.IO) {
        // A missing shipment or shipment_id yields null, which matches neither branch below, so
        // the chain stops with booleanLiveData still true.
        return@async shipment?.shipment_id?.let {
            // The !! throws on a missing token or basket id instead of producing a
            // Result2.Failure.
            viewModel.basketUseCase.setBasketShippingAddress(
                AppPreferences.getAuthToken()!!,
                AppPreferences.getBasketId()!!,
                it,
                basketModel.shippingAddress
            )
        }
    }.await()
    when (getAddResult) {
        is Result2.Success -> {
            // With 3 shipments, success at index 2 makes it 3, the size check fails and billing
            // starts.
            basketModel.index++
            basketModel.basketResponse = getAddResult.data.basketResponse
            if (basketModel.basketResponse.shipments?.isNotEmpty() == true && basketModel.index < basketModel.basketResponse.shipments?.size!!) {
                // set the shipping address for the next shipment
                viewModel.launch {
                    basketShippingAddressContinuation(
                        viewModel,
                        basketModel
                    )
                }
            } else {
                // call billing address
                viewModel.launch {
                    SetBillingAddressJob(viewModel, basketModel).run(this)
                }
            }
        }

        is Result2.Failure -> {
            viewModel.handleFailure(getAddResult)
        }
    }
}
