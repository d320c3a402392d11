/*
 * Holds one shipping address as mutable, nullable fields, and is parcelable so it can travel in
 * Android bundles and be edited after it is built.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcelable

@SuppressLint("ParcelCreator")
@kotlinx.android.parcel.Parcelize
data class ShippingAddress(
    var address1: String? = null,
    var address2: String? = null,
    var c_addressType: String? = null,
    var c_area: String? = null,
    var c_email: String? = null,
    var city: String? = null,
    var country_code: String? = null,
    var first_name: String? = null,
    var full_name: String? = null,
    var last_name: String? = null,
    var phone: String? = null,
    var salutation: String? = null,
    var state_code: String? = null,
    var c_isSmsVerified: Boolean? = null,
    var c_consent: Boolean? = null,
    var c_customerAddressId: String? = null,
    var c_customAddressDetails: String? = null,
    var postal_code: String? = null,
    var c_additionalNumber: String? = null,
    var c_compound: String? = null,
    var c_governance: String? = null
) : Parcelable
