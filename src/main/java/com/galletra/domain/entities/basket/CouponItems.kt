/*
 * Wraps a nullable list of coupon items so the whole list travels as one Parcelable.
 */
package com.galletra.domain.entities.basket

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class CouponItems(
    val coupon_items: List<CouponItem>? = null
) : Parcelable
