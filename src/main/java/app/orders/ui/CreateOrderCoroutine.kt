/*
 * Creates an order from a basket: it raises booleanLiveData, calls repository.createOrder on the
 * IO dispatcher, and publishes non-null data to orderCreateResponse. On failure it reads only HTTP
 * 400 responses, takes a status message from the error body and posts it to stringLiveData; other
 * codes and parse errors are only logged.
 */
package app.orders.ui

import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.myOrders.OrdersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException

suspend fun CreateOrderCoroutine(
    viewModel: OrdersViewModel, basketId: String, payload: String
) {
    viewModel.booleanLiveData.setValue(true)
    val createOrderResponse = withContext(Dispatchers.IO) {
        viewModel.repository.createOrder(basketId, payload)
    }
    when (createOrderResponse) {
        is Result2.Success -> {
            val createOrderResponse1 = createOrderResponse.data
            if (createOrderResponse1 != null) {
                viewModel.orderCreateResponse.setValue(createOrderResponse1)
            }
        }
        is Result2.Failure -> {
            try {
                // A failure that is not an HttpException makes this cast throw; the catch below
                // takes it, so such failures only log.
                val httpException = createOrderResponse.exception as HttpException
                if (httpException.code() == 400) {
                    // A 400 body carries the message under fault -> arguments -> statusMessage
                    val jsonObj_ = JSONObject(
                        httpException.response()?.errorBody()?.string()
                    )
                    val fault: String = jsonObj_.getString("fault")
                    // The fault value is read as text and parsed a second time into its own
                    // object.
                    val j_obj2 = JSONObject(fault);
                    val arguments: JSONObject = j_obj2.get("arguments") as JSONObject
                    val statusMessage: String = arguments.getString("statusMessage")
                    viewModel.stringLiveData.setValue(statusMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after the try or catch, so every failure path clears the loading flag.
            viewModel.booleanLiveData.setValue(false)
        }
    }
}
