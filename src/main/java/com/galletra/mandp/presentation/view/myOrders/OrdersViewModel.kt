/*
 * Holds the state of the order screens as LiveData and runs their network calls as coroutines
 * launched on the view model's own scope. Direct calls go through OrdersUseCase on Dispatchers.IO,
 * then publish results on the main side with setValue, with booleanLiveData set to true before the
 * request and false after it. Other operations are handed to task and job objects that receive
 * this view model itself. A Result2.Failure from the use case has its exception passed to
 * handleHttpError, which turns the fault JSON of a 400 response into a message on stringLiveData
 * and clears the flag.
 */
package com.galletra.mandp.presentation.view.myOrders

import androidx.lifecycle.MutableLiveData
import com.galletra.mandp.core.Result2
import com.galletra.mandp.data.model.cancel.CancelReasonOmsResponse
import com.galletra.mandp.domain.model.cancel.CancelOrderResponse
import com.galletra.mandp.domain.model.canceldetails.CancelOrderDetails
import com.galletra.mandp.domain.model.order.OrderCreateResponse
import com.galletra.mandp.domain.model.order.Orders
import com.galletra.mandp.domain.model.orderDetails.CancellableReason
import com.galletra.mandp.domain.model.orderDetails.OrderDetailsResponse
import com.galletra.mandp.domain.model.returns.ReturnDetailsOrderResponse
import com.galletra.mandp.domain.model.returns.ReturnsOrderResponse
import com.galletra.mandp.domain.model.stores.StoreList
import app.di.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.orders.ui.CancelledOrdersTask
import app.orders.ui.CustomerOrdersTask
import app.orders.ui.ReturnOrderDetailsTask
import app.orders.ui.RevertOrderToBasketJob
import app.orders.ui.ConfirmOrderCoroutine
import app.orders.ui.CreateOrderCoroutine
import app.orders.ui.DeletePaymentInstrumentTask
import app.orders.ui.UpdateOrderPaymentInstrumentJob
import app.orders.ui.UpdateSavedCardOrderPaymentJob
import com.galletra.mandp.domain.model.basket.paymentmethods.ReviewOrderPayload
import app.orders.ui.StoreDetailsTask
import org.json.JSONObject
import retrofit2.HttpException
import app.ui.BaseViewModel
import app.usecase.OrdersUseCase

/**
 * booleanLiveData and stringLiveData come from BaseViewModel. This class uses the first as a busy
 * flag and the second for user-facing error text.
 */
class OrdersViewModel(@JvmField val repository: OrdersUseCase) : BaseViewModel() {

    /**
     * Result holders observed by the screens. Each one is filled either here or by the task
     * objects that are given this view model.
     */
    val ordersLiveData = MutableLiveData<Orders>()
    val orderDetailsLiveData = MutableLiveData<OrderDetailsResponse>()
    val cancelOrderLiveData = MutableLiveData<Any>()
    val cancelOrderResponse = MutableLiveData<CancelOrderResponse>()
    val returnsOrderResponse = MutableLiveData<ReturnsOrderResponse>()
    val cancelDetailsLiveData = MutableLiveData<CancelOrderDetails>()
    val returnDetailsLiveData = MutableLiveData<ReturnDetailsOrderResponse>()
    val storeResponse = MutableLiveData<StoreList>()
    val orderCreateResponse = MutableLiveData<OrderCreateResponse>()
    val orderCreateRetryResponse = MutableLiveData<OrderCreateResponse>()
    val cancelOrderCreateResponse = MutableLiveData<OrderCreateResponse>()
    val returnOrderCreateResponse = MutableLiveData<OrderCreateResponse>()
    val cancellableReasonsResponse = MutableLiveData<java.util.ArrayList<CancellableReason>>()

    fun getOrderCancelReasons(s: String?) {
        booleanLiveData.setValue(true)
        launch {
            // withContext suspends until the IO block finishes, so customerResult is ready before
            // the when below runs.
            val customerResult = withContext(
                Dispatchers.IO
            ) {

                // A missing token or a null s makes the block return null early, so the repository
                // is never called.
                val token = AppPreferences.getAuthToken() ?: return@withContext null
                repository.getOrderCancelReasons(token, s ?: return@withContext null)

            }
            when (customerResult) {
                // The null case only clears the flag and posts no message.
                null -> booleanLiveData.setValue(false)

                is Result2.Success -> {
                    (customerResult.data as CancelReasonOmsResponse?)?.let {
                        // CancelReasonOmsResponse is stored directly as the reasons list, so it
                        // must be a list of CancellableReason.
                        cancellableReasonsResponse.setValue(it)
                    }
                    booleanLiveData.setValue(false)
                }

                is Result2.Failure<*> -> {
                    // The exception is assumed to be an Exception; handleHttpError also resets the
                    // flag.
                    handleHttpError(customerResult.exception as Exception)

                }
            }
        }
    }

    fun getOrderDetails(customerNumber1: String?, Email1: String?) {
        launch {
            booleanLiveData.setValue(true)
            // Launching with async and then calling await straight away gives the same sequential
            // result as withContext.
            val customerResult = async(Dispatchers.IO) {
                // Either argument being null short-circuits to a null result, which no branch of
                // the when below handles.
                repository.getOrderDetails(customerNumber1 ?: return@async null, Email1 ?: return@async null)

            }.await()
            when (customerResult) {

                is Result2.Success -> {
                    // The flag is cleared before the payload is checked, so it clears even when
                    // data is null.
                    booleanLiveData.setValue(false)
                    (customerResult.data as OrderDetailsResponse?)?.let {
                        // A fault message is shown instead of the details
                        it.fault?.message?.let { message ->
                            stringLiveData.setValue(message)
                        } ?: orderDetailsLiveData.setValue(it)
                    }
                }

                is Result2.Failure<*> -> {
                    handleHttpError(customerResult.exception as Exception)

                }
            }
        }
    }

    /**
     * Handle the HTTP Errors
     * @param exception The Exception
     */
    fun handleHttpError(exception: Exception) {
        // Any failure inside, including a ClassCastException for an exception that is not an
        // HttpException, is caught and only printed.
        try {
            val httpErrorResponse = exception as HttpException
            // Only a 400 response is parsed. For other codes no message is posted, but the flag is
            // still cleared.
            if (httpErrorResponse.code() == 400) {
                val errorMsg = httpErrorResponse.response()?.errorBody()?.string()
                // A null or non-JSON body throws here and falls through to the catch.
                val jsonObject = JSONObject(errorMsg)
                // The fault value is read as a string and parsed again, so it must itself be a
                // JSON object.
                val faultObject = JSONObject(jsonObject.getString("fault"))
                var errorDescription = faultObject.get("message").toString()
                // Fallback example: {"fault":{"message":"","arguments":{"statusMessage":"Out of
                // stock"}}} yields "Out of stock".
                if (errorDescription.isEmpty()) {
                    val errMsgObj = jsonObject.getString("fault")
                    val errMsgJsnObj = JSONObject(errMsgObj)
                    val mArgObject = errMsgJsnObj.get("arguments") as JSONObject
                    errorDescription = mArgObject.getString("statusMessage")
                }
                stringLiveData.setValue(errorDescription)

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Runs whatever happens above, so the busy state always ends.
        booleanLiveData.setValue(false)
    }

    fun showFaultMessage(errorStr: String) {
        try {
            // Expects {"fault":{"message":...}}. Any other input, including plain text, goes to
            // the catch.
            val jsonObject = JSONObject(errorStr)
            val faultObject = JSONObject(jsonObject.getString("fault"))
            val errorDescription = faultObject.get("message").toString()
            stringLiveData.setValue(errorDescription)
        } catch (ex: Exception) {
            // When the text cannot be parsed, the raw string is shown as it stands.
            stringLiveData.setValue(errorStr)
            ex.printStackTrace()
        }
        booleanLiveData.setValue(false)
    }

    fun orderRenewToken(orderCallType: OrderCallType) {
        launch {
            val renewTokenResult = async(Dispatchers.IO) {
                // Both values are read on IO and passed on even if they are null.
                val token = AppPreferences.getAuthToken()
                val customerId = AppPreferences.getBasketCustomerId()
                repository.renewToken(token, customerId)
            }.await()


            // This method never sets booleanLiveData to true itself; only the failure path clears
            // it.
            when (renewTokenResult) {

                is Result2.Success -> {
                    // Reload the requested order list with the renewed token
                    when (orderCallType) {
                        OrderCallType.ORDERS -> {
                            // Each branch starts a new coroutine on the view model scope, and run
                            // receives that inner coroutine's scope.
                            this@OrdersViewModel.launch { CustomerOrdersTask(this@OrdersViewModel).run(this) }
                        }
                        OrderCallType.CANCELLED -> {
                            this@OrdersViewModel.launch { CancelledOrdersTask(this@OrdersViewModel).run(this) }
                        }
                        OrderCallType.RETURNS -> {
                            this@OrdersViewModel.launch { ReturnOrderDetailsTask(this@OrdersViewModel).run(this) }
                        }
                        else -> {

                        }
                    }

                }
                is Result2.Failure<*> -> {
                    // A failed renewal reloads nothing and reports through the shared error
                    // handler.
                    handleHttpError(renewTokenResult.exception as Exception)

                }
            }
        }
    }

    /** Loads the store list into storeResponse. */
    fun getStoreDetails() {
        launch { StoreDetailsTask(this@OrdersViewModel).run(this) }
    }

    fun cancelOrder(orderId: String) {
        launch {
            // The job is given the view model, the order id and a true flag, and it runs inside
            // this launched coroutine.
            RevertOrderToBasketJob(this@OrdersViewModel, orderId, true).execute()

        }
    }


    /** Places an order from the basket; the new order goes to orderCreateResponse. */
    fun createOrder(accessToken: String, basketId: String) {
        launch { CreateOrderCoroutine(this@OrdersViewModel, accessToken, basketId) }
    }

    /** Confirms a paid order; the result goes to orderCreateRetryResponse. */
    fun confirmOrder(accessToken: String, orderId: String) {
        launch { ConfirmOrderCoroutine(this@OrdersViewModel, accessToken, orderId) }
    }

    /** Attaches the chosen payment to the order's instrument; the updated order goes to returnOrderCreateResponse. */
    fun updatePaymentInstrument(orderId: String, paymentInstrumentId: String, saveCard: Boolean, payload: ReviewOrderPayload) {
        launch { UpdateOrderPaymentInstrumentJob(this@OrdersViewModel, orderId, paymentInstrumentId, saveCard, payload).execute() }
    }

    /** Pays the order with a saved card; the updated order goes to returnOrderCreateResponse. */
    fun updateSavedCardPayment(orderId: String, payload: ReviewOrderPayload) {
        launch { UpdateSavedCardOrderPaymentJob(this@OrdersViewModel, orderId, payload).execute() }
    }

    fun deletePaymentInstrument(orderId: String, paymentInstrumentId: String) {
        // Unlike the other tasks, run is called here without a scope argument.
        launch { DeletePaymentInstrumentTask(this@OrdersViewModel, orderId, paymentInstrumentId).run() }
    }

}
