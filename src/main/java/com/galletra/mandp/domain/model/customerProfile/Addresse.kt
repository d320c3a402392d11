package com.galletra.mandp.domain.model.customerProfile

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A customer address as the screens use it. errorMessage holds the error body when the server
 * refused an address call; cityToDisplay and areaToDisplay are the names shown in the chosen
 * language; isSelected marks the address picked in a list. Parcelize generates the CREATOR.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Addresse(
    var errorMessage: String? = null,
    var _resource_state: String? = null,
    var _type: String? = null,
    var address1: String? = null,
    var address2: String? = null,
    var address_id: String? = null,
    var c_additionalNumber: String? = null,
    var c_addressType: String? = null,
    var c_area: String? = null,
    var c_compound: String? = null,
    var c_customAddressDetails: String? = null,
    var c_email: String? = null,
    var c_governance: String? = null,
    var c_isSmsVerified: Boolean? = null,
    var c_preferredAddress: Boolean = false,
    var city: String? = null,
    var company_name: String? = null,
    var country_code: String? = null,
    var creation_date: String? = null,
    var first_name: String? = null,
    var full_name: String? = null,
    var last_modified: String? = null,
    var last_name: String? = null,
    var phone: String? = null,
    var postal_code: String? = null,
    var preferred: Boolean? = null,
    var salutation: String? = null,
    var second_name: String? = null,
    var state_code: String? = null,
    var title: String? = null,
    var cityToDisplay: String? = null,
    var areaToDisplay: String? = null,
    var isSelected: Boolean = false
) : Parcelable
