/*
 * Holds signup contact and preference fields, all nullable, in a Parcelable data class.
 */
package com.galletra.mandp.data.model.signup

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * c_childrenData and c_storedAdditionalInformation stay plain strings; only the latter is val, so
 * changing it needs copy().
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class ChildModel(
	var first_name: String? = null,

	var c_categorypreference: Boolean? = null,

	var c_customerType: String? = null,

	var phone_home: String? = null,

	var last_name: String? = null,

	var email: String? = null,

	var salutation: String? = null,

	var c_email: String? = null,

	var c_notificationPreferences: String? = null,

	var c_childrenData: String? = null,

	val c_storedAdditionalInformation: String? = null
) : Parcelable
