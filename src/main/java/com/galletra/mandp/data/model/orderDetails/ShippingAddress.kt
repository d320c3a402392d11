/*
 * Carries a shipping address as a parcelable data class; every field is nullable and defaults to
 * null, so any subset may be supplied.
 */
package com.galletra.mandp.data.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * c_compound is the only var, so it can change after construction, which also changes the
 * generated equals and hashCode.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class ShippingAddress(
    val address1: String? = null,
    val address2: String? = null,
    val address4: String? = null,
    val c_addressType: String? = null,
    val c_area: String? = null,
    val c_isSmsVerified : Boolean? = null,
    val city: String? = null,
    val country_code: String? = null,
    val first_name: String? = null,
    val full_name: String? = null,
    val last_name: String? = null,
    val phone: String? = null,
    val salutation: String? = null,
    val state_code: String? = null,
    val c_additionalNumber: String? = null,
    val postal_code: String? = null,
    val c_governance: String? = null,
    var c_compound: String? = null
) : Parcelable
