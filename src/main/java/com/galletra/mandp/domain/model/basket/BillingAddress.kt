/*
 * Holds a billing address whose fields are all required and non-null.
 */
package com.galletra.mandp.domain.model.basket

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the address can be put into an Android Bundle or
 * Intent.
 */
@Parcelize
data class BillingAddress(
    val _type: String,
    val address1: String,
    val address2: String,
    val c_addressType: String,
    val c_area: String,
    val c_email: String,
    val city: String,
    val country_code: String,
    val first_name: String,
    val full_name: String,
    val id: String,
    val last_name: String,
    val phone: String,
    val salutation: String,
    val state_code: String,
    val c_isSmsVerified: Boolean
) : Parcelable
