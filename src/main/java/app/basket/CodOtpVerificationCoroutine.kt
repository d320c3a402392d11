/*
 * Runs the OTP verification use case for a mobile number, OTP and order number and publishes the
 * outcome on the view model. invoke sets booleanLiveData to true, runs the nested class on
 * Dispatchers.Default and waits for it. A success clears the flag and posts the basket response to
 * codOtpVerifyLiveData, a failure goes to handleFailure, and a null result changes nothing
 * further.
 */
package app.basket

import app.di.AppPreferences
import app.usecase.BasketEntity
import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.home.BasketViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CodOtpVerificationCoroutine(
    private val model : BasketViewModel,
    private val mobile: String,
    private val otp: String,
    private val orderNumber: String
)
    {
        suspend operator fun invoke() {
            model.booleanLiveData.value = true
            val basketResult =  withContext(Dispatchers.Default) {
                CodOtpVerifyResultCoroutine(model, mobile, otp, orderNumber).invoke()
            }

            when(basketResult) {

                is Result2.Success -> {
                    model.booleanLiveData.value = false
                    model.codOtpVerifyLiveData.value =
                        (basketResult as Result2.Success<BasketEntity>).data.basketResponse
                }
                is Result2.Failure -> {
                    model.handleFailure(basketResult)
                }
                else -> {
                }
            }
        }

        class CodOtpVerifyResultCoroutine(
            private val model: BasketViewModel,
            private val mail: String,
            private val otp: String,
            private val orderNumber: String
        ) {
            suspend operator fun invoke(): Result2<*>? {
                // With no stored auth token the use case is never called and null comes back,
                // which the else branch of invoke ignores.
                val token = AppPreferences.getAuthToken() ?: return null
                return model.basketUseCase.codOTPVerification(token, mail, otp, orderNumber)
            }
        }
    }
