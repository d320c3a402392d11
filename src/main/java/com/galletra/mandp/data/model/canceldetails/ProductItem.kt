/*
 * Nullable product record that Android can pass between components as a Parcelable; similar pairs
 * such as size and c_size stay separate fields.
 */
package com.galletra.mandp.data.model.canceldetails

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and the suppression silences lint's missing-CREATOR
 * warning.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class ProductItem(
    val brand: String? = null,
    val image_url: String? = null,
    val name: String? = null,
    val price: Double? = null,
    val product_id: String? = null,
    val quantity: Int? = null,
    val size: String? = null,
    val product_name: String? = null,
    val c_productImageUrl: String? = null,
    val c_size: String? = null
): Parcelable
