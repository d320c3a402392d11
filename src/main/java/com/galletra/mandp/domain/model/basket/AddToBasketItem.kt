/*
 * Describes one item to add to a basket, and @Parcelize generates the Parcel code from its
 * constructor properties.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class AddToBasketItem(
    val product_id: String = "",
    val quantity: String,
    val inventory_id: String? = null,
    val c_fromStoreId: String? = null
) : Parcelable
