/*
 * Bundles display text, currency, language, instalment count and prices with a nested
 * SupportedMethods, all nullable and parcelable.
 */
package com.galletra.mandp.data.model.basket

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * price is held as a String while monthlyPrice is a Double.
 */
@Parcelize
data class TamaraCard(
    val cartDisplayText: String? = null,
    val currency: String? = null,
    val installmentsCount: Int? = null,
    val lang: String? = null,
    val monthlyPrice: Double? = null,
    val price: String? = null,
    val supportedMethods: SupportedMethods? = null
) : Parcelable
