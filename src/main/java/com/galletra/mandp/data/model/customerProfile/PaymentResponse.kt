/*
 * Holds a customer profile together with a list of PaymentInstrument entries as one Parcelable
 * value, so the whole response can travel between Android components in an Intent or Bundle.
 */
package com.galletra.mandp.data.model.customerProfile

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates writeToParcel and CREATOR, and the lint suppression stops the
 * warning about a missing hand-written CREATOR. Every property is nullable and defaults to null,
 * so an instance can be built with no arguments, and any field left unset stays null.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class PaymentResponse(


    val _type: String? = null,
    val _v: String? = null,
    val count: Int? = null,
    val data: List<PaymentInstrument>? = null,
    val auth_type: String? = null,
    val c_amberLoyaltyMemberId: String? = null,
    val c_amberMembershipLevel: String? = null,
    val c_checkoutcomCustomerId: String? = null,
    val c_childrenData: String? = null,
    val c_deviceId: String? = null,
    val c_preferredLocale: String? = null,
    val c_sscSyncResponseText: List<String>?= null,
    val c_sscSyncStatus: String? = null,
    val c_ssccid: String? = null,
    val c_sscid: String? = null,
    val c_storedAdditionalInformation: String? = null,
    val creation_date: String? = null,
    val customer_id: String? = null,
    val customer_no: String? = null,
    val email: String? = null,
    val enabled: Boolean? = null,
    val first_name: String? = null,
    val last_login_time: String? = null,
    val last_modified: String? = null,
    val last_name: String? = null,
    val last_visit_time: String? = null,
    val login: String? = null,
    val phone_home: String? = null,
    val previous_login_time: String? = null,
    val previous_visit_time: String? = null,
    val salutation: String? = null,
    val total: Int? = null
) : Parcelable
