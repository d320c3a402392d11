/*
 * Holds one payment card's type, expiry month and year, holder, number and security code, all
 * nullable, as a Parcelable.
 */
package com.galletra.mandp.data.model.basket.revieworder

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
