/*
 * Holds one payment record of an order as a Parcelable value; every field is nullable with a
 * default, amount defaults to 0.0, and only paymentMethodName can be reassigned.
 */
package com.galletra.mandp.domain.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class PaymentMethod constructor
    (
    val _type: String? = null,
    val amount: Double? = 0.0,
    val c_authcode: String? = null,
    val c_authorization_time: String? = null,
     val c_knetPaymentId: String? = null,
    val c_knetTransactionId: String? = null,
     val c_transactionId: String? = null,
    val image: String? = null,
    var paymentMethodName: String? = null,
    val payment_card: PaymentCard? = null,
    val payment_instrument_id: String? = null,
    val payment_method_id: String? = null,
    val c_qpayPun: String? = null,
    val c_qpayTransactionTimestamp: String? = null
) : Parcelable
