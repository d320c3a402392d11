package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One product of a bundle line in the basket (OCAPI bundled_product_items). Parcelize generates
 * the CREATOR; every field may be missing from the response.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class BundledProductItem(
    val item_id: String? = null,
    val product_id: String? = null,
    val product_name: String? = null,
    val quantity: Int? = null
) : Parcelable
