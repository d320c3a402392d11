/*
 * Saves the billing address on the IO dispatcher, then on success builds a customer payload from
 * the basket response and starts a separate customer-update job. That follow-up is launched in the
 * view model's own scope, so run returns without waiting for it.
 */
package app.basket

import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.basket.BasketCustomerPayload
import com.galletra.mandp.domain.model.basket.BasketModel
import com.galletra.mandp.presentation.view.home.BasketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SetBillingAddressJob(
    private val viewModel: BasketViewModel,
    private val basketModel: BasketModel
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.booleanLiveData.value = true
        val result = scope.async(Dispatchers.IO) {
            SetBillingAddressFetch(viewModel, basketModel).run()
        }.await()

        when (result) {
            is Result2.Success -> {
                // With no stored basket id the success path stops here and no customer update is
                // started.
                val basketId = AppPreferences.getBasketId() ?: return
                val basketResponse = basketModel.basketResponse

                // Empty strings are the defaults when customer_info is absent.
                var customerId = ""
                var cEmail = ""
                var customerNo = ""

                val customerInfo = basketResponse.customer_info
                if (customerInfo != null) {
                    customerId = customerInfo.customer_id
                    cEmail = customerInfo.email
                    customerNo = customerInfo.customer_no
                }

                // Without a customer e-mail, fall back to the billing address, then the first shipment's address
                if (cEmail.isEmpty()) {
                    basketResponse.billing_address?.let { cEmail = it.c_email }
                }

                // Checked again because billing_address may be null or may carry an empty c_email.
                // For example, with no customer info and no billing address, a first shipment
                // whose address has c_email "x" gives the payload ("", "x", "").
                if (cEmail.isEmpty()) {
                    val shipments = basketResponse.shipments
                    if (!shipments.isNullOrEmpty()) {
                        shipments[0].shipping_address?.c_email?.let { cEmail = it }
                    }
                }

                val payload = BasketCustomerPayload(customerId, cEmail, customerNo)

                viewModel.launch {
                    SetCustomerBasketJob(viewModel, basketId, payload).run(this)
                }
            }
            is Result2.Failure -> {
                viewModel.handleFailure(result)
            }
        }
    }
}
