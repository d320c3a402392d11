/*
 * Deletes a basket's payment instruments one at a time, starting at index, and publishes the
 * basket once the last one is gone. Each invoke deletes instruments[index] on Dispatchers.IO. On
 * success it launches a new instance for the next index in the view model's scope, and only the
 * run that deletes the final instrument posts deletePaymentLiveData and clears booleanLiveData. A
 * failure clears the flag and stops the chain.
 */
package app.basket

import app.di.AppPreferences
import app.usecase.BasketEntity
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.basket.PaymentInstrument
import com.galletra.mandp.presentation.view.home.BasketViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeletePaymentMethodCoroutine(
        private val index: Int,
        private val model : BasketViewModel,
        private val instruments: List<PaymentInstrument>
    )
    {
        suspend operator fun invoke() {
            model.booleanLiveData.value = true
            var ind = index
            val basketResult =  withContext(Dispatchers.IO) {
                DeletePaymentMethodResultCoroutine(index, model, instruments).invoke()
            }
            when (basketResult) {
                is Result2.Success -> {
                    // For three instruments starting at 0: after deleting index 0, ind is 1 and a
                    // run for index 1 is launched; after deleting index 2, ind is 3, which is not
                    // below 3, so the basket is posted.
                    ind += 1
                    // Instruments are deleted one call at a time; start the next one in the view model's scope
                    if (ind < instruments.size) {
                        model.launch {
                           DeletePaymentMethodCoroutine(ind, model, instruments).invoke()
                        }
                    } else {
                        model.deletePaymentLiveData.value =
                            (basketResult as Result2.Success<BasketEntity>).data.basketResponse
                        model.booleanLiveData.value = false
                    }
                }
                is Result2.Failure -> {
                    model.booleanLiveData.value = false
                }
                else -> {
                }
            }
        }

        class DeletePaymentMethodResultCoroutine(
            private val index: Int,
            private val model: BasketViewModel,
            private val instruments: List<PaymentInstrument>
        ) {
            suspend operator fun invoke(): Result2<*>? {
                val token = AppPreferences.getAuthToken() ?: return null
                val basketId = AppPreferences.getBasketId() ?: return null
                // index must lie within instruments; a null instrument id returns null, which ends
                // the chain with booleanLiveData still true.
                val instrumentId = instruments[index].payment_instrument_id ?: return null
                return model.basketUseCase.deletePaymentMethod(token, basketId, instrumentId)
            }
        }
    }
