/*
 * Sends each shipment's selected delivery option to the basket's shipping-method endpoint, one
 * request per index, chaining from index to index + 1. Each step fills a payload from the first
 * selected sub-option, calls the use case on the IO dispatcher and, on success, launches the next
 * index on the view model. Only the last success publishes the basket response to shippingLiveData
 * and sets booleanLiveData to false; a Failure stops the chain at that shipment.
 */
package app.basket

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.basket.ShippingMethod
import com.galletra.mandp.domain.model.basket.shippingmethods.SetShippingMethodPayload
import com.galletra.mandp.domain.model.deliveryoptions.DeliveryOptionsModel
import com.galletra.mandp.presentation.view.home.BasketViewModel
import app.di.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun basketShippingMethodContinuation(
    index: Int,
    viewModel: BasketViewModel,
    deliveryOptions: List<DeliveryOptionsModel>,
) {
    val deliveryOption = deliveryOptions[index]
    val shippingId = deliveryOption.shipment_id.orEmpty()
    val setShippingMethodPayload = SetShippingMethodPayload()
    // With no selected sub-option, the payload is sent without any of these fields being set.
    val selectedOption = deliveryOption.deliverySubOptions.firstOrNull { it.isSelected }

    selectedOption?.let {
        // first selected slot that has an OMS code
        setShippingMethodPayload.c_delivery_slot =
            it.deliverySlots.firstNotNullOfOrNull { item -> if (item.isSelected) item.omsCode else null }.orEmpty()
        setShippingMethodPayload.c_delivery_slot_key = it.c_delivery_slot_key
        setShippingMethodPayload.shipping_method = ShippingMethod(it.shipment_id)
        setShippingMethodPayload.c_location_type = it.c_location_type
    }

    val result = withContext(Dispatchers.IO) {
        // A null token or basket id makes the result null, which matches neither branch, so the
        // chain ends with nothing published.
        AppPreferences.getAuthToken()?.let { accessToken ->
            AppPreferences.getBasketId()?.let { cardId ->
                viewModel.basketUseCase.setBasketShippingMethod(
                    accessToken,
                    cardId,
                    shippingId,
                    setShippingMethodPayload
                )
            }
        }
    }

    when (result) {
        is Result2.Success -> {
            if (index + 1 < deliveryOptions.size) {
                // set the shipment method again
                viewModel.launch {
                    basketShippingMethodContinuation(index + 1, viewModel, deliveryOptions)
                }
            } else {
                viewModel.shippingLiveData.value = result.data.basketResponse
                viewModel.booleanLiveData.value = false
            }
        }

        is Result2.Failure -> {
            viewModel.handleFailure(result)
        }
    }
}
