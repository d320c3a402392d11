/*
 * Holds a card's type, expiry month and year, holder, number and security code in mutable nullable
 * fields. @Parcelize generates the Parcelable code from the constructor properties.
 */
package com.galletra.mandp.domain.model.basket.paymentmethods

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class PaymentCard(
    var card_type: String? = null,
    var expiration_month: Int? = null,
    var expiration_year: Int? = null,
    var holder: String? = null,
    var number: String? = null,
    var security_code: String? = null
) : Parcelable
