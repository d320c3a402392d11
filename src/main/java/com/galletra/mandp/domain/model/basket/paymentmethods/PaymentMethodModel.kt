package com.galletra.mandp.domain.model.basket.paymentmethods

import com.galletra.mandp.data.model.basket.PaymentCard

/**
 * This model class will be used to hold the user's payment method.
 */
data class PaymentMethodModel(
    var id: String? = null,

    var paymentMethodType: String,

    var paymentProcessorId: String? = null,

    var title: String,
    var subTitle: String,
    var cardDrawable: Int,
    var isSelected: Boolean = false,
    var ascOrder: Int,

    var viewType: Int,
    var paymentCard: PaymentCard? = null,
    var payment_instrument_id: String? = null,
    var isSecurityCodeAvailable : Boolean = false,
    var  makeDefaultCard: Boolean = false,
    var  saveCardForNextPurchase: Boolean = false,
    var isSmsAvailable : Boolean = false,
    var isEmailAvailable : Boolean = false,
    var codNote: String? = null,
    var codVerificationMsg: String? = null,
    var otpSmsVerificationRequestLimit: Int? = null,
    var otp: String? = null,
    var isOtpModeEnabled: Boolean = false,
    var cServiceFee: Double? = null,
    var canBeDefaultPaymentMethod: Boolean = false
)
