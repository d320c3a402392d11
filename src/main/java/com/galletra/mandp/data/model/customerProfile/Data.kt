package com.galletra.mandp.data.model.customerProfile

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One customer address as the server sends and receives it (the "data" entries of the address
 * list, and the body of an address call). The order of the fields is the constructor order that
 * CustomerProfileRepoImpl uses. Parcelize generates the CREATOR.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Data(
    val _resource_state: String? = null,
    val _type: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val address_id: String? = null,
    val c_additionalNumber: String? = null,
    val c_addressType: String? = null,
    val c_area: String? = null,
    val c_compound: String? = null,
    val c_customAddressDetails: String? = null,
    val c_email: String? = null,
    val c_governance: String? = null,
    val c_isSmsVerified: Boolean? = null,
    val c_preferredAddress: Boolean = false,
    val city: String? = null,
    val company_name: String? = null,
    val country_code: String? = null,
    val creation_date: String? = null,
    val first_name: String? = null,
    val full_name: String? = null,
    val last_modified: String? = null,
    val last_name: String? = null,
    val phone: String? = null,
    val postal_code: String? = null,
    val preferred: Boolean? = null,
    val salutation: String? = null,
    val second_name: String? = null,
    val state_code: String? = null,
    val title: String? = null
) : Parcelable
