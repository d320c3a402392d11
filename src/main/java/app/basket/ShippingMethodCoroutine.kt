/*
 * Loads shipping methods for a list of shipments one at a time. Each call fetches methods for one
 * shipment id on the IO dispatcher, stores them in the view model's shippingMethods map under that
 * id, and launches the call for index + 1. After the last index the whole map is posted.
 */
package app.basket

import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.basket.Shipment
import com.galletra.mandp.presentation.view.home.BasketViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * index must be the position of shipment_id within shipments. For three shipments starting at 0,
 * calls run for 0, 1 and 2; at 2, nextIndex 3 equals size, so the map is published.
 */
fun BasketViewModel.shippingMethodCoroutine(
    index: Int,
    shipment_id: String,
    shipments: List<Shipment>,
    basketId: String
): Job = launch {
    val result =
        async(Dispatchers.IO) {
            val token =
                AppPreferences.getAuthToken() ?: return@async null
            basketUseCase.getBasketShippingMethod(
                token,
                basketId,
                shipment_id
            )
        }.await()
    when (result) {
        is Result2.Success -> {
            // Equal shipment ids overwrite one map entry.
            shippingMethods[shipment_id] = result.data
            val nextIndex = index + 1
            // Load the next shipment's methods; publish once every shipment is done
            if (nextIndex < shipments.size) {
                val id =
                    shipments[nextIndex].shipment_id
                // A null shipment_id at the next index ends the chain without publishing the map.
                id?.let { shippingMethodCoroutine(nextIndex, it, shipments, basketId) }
            } else {
                shippingMethodsLiveData.value = shippingMethods
            }
        }

        is Result2.Failure -> booleanLiveData.value = false

        else -> {}
    }
}
