/*
 * Groups a currency, two string renderings and a numeric value as read-only nullable fields, all
 * defaulting to null, with Parcelize supplying the Parcelable implementation.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Sales(
    val currency: String? = null,
    val decimalPrice: String? = null,
    val formatted: String? = null,
    val value: Double? = null
): Parcelable
