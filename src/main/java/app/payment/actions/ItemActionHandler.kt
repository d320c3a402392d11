/*
 * Validates the payment method chosen on the payment screen and, if the choice passes, submits the
 * fragment's review-order payload for the current basket. Each payment-method case either shows a
 * red snackbar and blocks the next step, or fills in the payload held on the fragment. Afterward
 * the keyboard is hidden, the grand total is written into the payload, and a SetPaymentMethodJob
 * is launched on the basket view model. The handler keeps no state of its own and reads and writes
 * everything through the fragment.
 */
package app.payment.actions

import androidx.annotation.StringRes
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.basket.paymentmethods.PaymentCard
import com.galletra.mandp.domain.model.basket.paymentmethods.ReviewOrderPayload
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.payment.PaymentMethodEnum
import com.galletra.mandp.presentation.view.payment.PaymentMethodsFragment
import com.galletra.mandp.utils.hideKeyboard
import app.basket.SetPaymentMethodJob
import app.di.AppPreferences
import kotlinx.coroutines.launch

/**
 * Implements a no-argument function type, so an instance can be passed wherever a () -> Unit
 * callback is expected.
 */
internal class ItemActionHandler(val fragment: PaymentMethodsFragment) : () -> Unit {
    override fun invoke() {
        // Each error branch clears this flag. It stays true otherwise, including for STORED_CARD
        // with an empty card-number field, which then submits the existing payload unchanged.
        var isNextStepAvailable = true
        when (fragment.paymentMethodEnum) {
            PaymentMethodEnum.NONE -> {
                showError(R.string.please_select_one_payment_method)
                isNextStepAvailable = false
            }
            PaymentMethodEnum.HARD_PAYMENT_METHOD,
            PaymentMethodEnum.COD_OTP_VERIFICATION -> {
                // These methods pass only if some adapter item is marked selected, so an empty
                // list also fails.
                if (fragment.paymentMethodsAdapter.paymentMethods.firstOrNull { item -> item.isSelected } == null) {
                    showError(R.string.please_select_one_payment_method)
                    isNextStepAvailable = false
                }
            }
            PaymentMethodEnum.STORED_CARD -> {
                // Empty card text skips both the CVV check and the payload rebuild.
                if (!fragment.dataBinding.creditCardValueText.text.isNullOrEmpty()) {
                    if (fragment.dataBinding.cvvValueInput.text.isNullOrEmpty()) {
                        showError(R.string.invalid_ccv)
                        isNextStepAvailable = false
                    } else {
                        val instrument = fragment.selectedInstrument
                        val securityCode = fragment.dataBinding.cvvValueInput.text.toString()
                        // A fresh payload replaces the fragment's payload, so any fields set on it
                        // earlier are dropped.
                        val payload = ReviewOrderPayload()
                        payload.payment_method_id = "CREDIT_CARD"
                        payload.c_makeDefaultFlag = false
                        payload.customer_payment_instrument_id = instrument.payment_instrument_id
                        // Only the default instrument is sent as a stored payment reference
                        payload.c_storedPaymentUUID =
                            if (instrument.c_isDefault == true) instrument.payment_instrument_id else null
                        // If the instrument has no card, the payload carries no card, and the
                        // typed CVV is not sent.
                        instrument.payment_card?.let { card ->
                            payload.payment_card = PaymentCard(card.card_type, security_code = securityCode)
                        }
                        fragment.reviewOrderPayload = payload
                    }
                }
            }
            PaymentMethodEnum.EXPIRED_STORED_CARD -> {
                showError(R.string.expired_card_validation_error_message)
                isNextStepAvailable = false
            }
            else -> {
                // The CVV is copied only into an existing card, so a null payment_card leaves the
                // input unused.
                fragment.reviewOrderPayload.payment_card?.security_code =
                    fragment.dataBinding.cvvValueInput.text.toString()
            }
        }
        if (isNextStepAvailable) {
            fragment.hideKeyboard()
            // The amount is set for every method after the branch runs, so it also lands on a
            // freshly built payload.
            fragment.reviewOrderPayload.amount = fragment.grandTotal
            // Without a stored basket id nothing is submitted, and no error is shown.
            AppPreferences.getBasketId()?.let { basketId ->
                val model = fragment.basketViewModel
                val payload = fragment.reviewOrderPayload
                model.launch(block = SetPaymentMethodJob(model, basketId, payload))
            }
        }
    }

    /**
     * The cast requires the fragment to be hosted by MainActivity, and the snackbar is anchored to
     * the header layout.
     */
    private fun showError(@StringRes messageId: Int) {
        (fragment.activity as MainActivity).showRedSnackbar(
            fragment.dataBinding.headerLayout,
            fragment.getString(messageId),
            false
        )
    }
}
