/*
 * Holds one price as an optional currency, decimal string, display string and number, and is
 * parcelable so it can travel in Android bundles.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcelable

@SuppressLint("ParcelCreator")
@kotlinx.android.parcel.Parcelize
data class Sales(
    val currency: String? = null,
    val decimalPrice: String? = null,
    val formatted: String? = null,
    val value: Double? = null
) : Parcelable
