/*
 * Parcelable card data with display text, currency, language, instalment count, prices and nested
 * SupportedMethods, all nullable.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * price is a String but monthlyPrice is a Double, so any arithmetic on price needs parsing first.
 */
@SuppressLint("ParcelCreator")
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
