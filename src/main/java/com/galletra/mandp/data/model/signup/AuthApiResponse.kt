package com.galletra.mandp.data.model.signup

/**
 * The customer document that customers/auth, sign-up and the social sign-in calls return. The
 * token itself comes in the Authorization response header, not in this body.
 */
data class AuthApiResponse(
    val _type: String? = null,
    val _v: String? = null,
    val auth_type: String? = null,
    val c_checkoutcomCustomerId: String? = null,
    val c_communicationCategories: String? = null,
    val c_preferredLocale: String? = null,
    val c_sscSyncResponseText: List<String>? = null,
    val c_sscSyncStatus: String? = null,
    val c_ssccid: String? = null,
    val c_sscid: String? = null,
    val creation_date: String? = null,
    val customer_id: String? = null,
    val customer_no: String? = null,
    val email: String? = null,
    val enabled: Boolean? = null,
    val first_name: String? = null,
    val gender: Int? = null,
    val hashed_login: String? = null,
    val last_login_time: String? = null,
    val last_modified: String? = null,
    val last_name: String? = null,
    val last_visit_time: String? = null,
    val login: String? = null,
    val phone_home: String? = null,
    val previous_login_time: String? = null,
    val previous_visit_time: String? = null,
    val salutation: String? = null,
    val visit_id: String? = null,
    val c_childrenData: String? = null,
    val c_storedAdditionalInformation: String? = null,
    val c_customerType: String? = null
)
