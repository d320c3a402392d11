/*
 * Carries one basket coupon's type, code, id, status code and validity as an Android Parcelable,
 * with every field nullable and defaulting to null.
 */
package com.galletra.domain.entities.basket

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class CouponItem(
    val _type: String? = null,
    val code: String? = null,
    val coupon_item_id: String? = null,
    val status_code: String? = null,
    val valid: Boolean? = null,
) : Parcelable
