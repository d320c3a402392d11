/*
 * Bundles a basket order's amount, payment method id, stored instrument id or payment UUID, and an
 * optional nested PaymentCard into one Parcelable.
 */
package com.galletra.mandp.data.model.basket.revieworder

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults, so an empty instance is valid; c_makeDefaultFlag alone is non-null,
 * starting false.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class ReviewOrderPayload(
    var amount: Double? = null,
    var customer_payment_instrument_id: String? = null,
    var payment_card: PaymentCard? = null,
    var payment_method_id: String? = null,
    var c_makeDefaultFlag: Boolean = false,
    var c_storedPaymentUUID: String? = null
): Parcelable
