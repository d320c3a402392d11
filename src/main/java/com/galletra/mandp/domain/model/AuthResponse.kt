/*
 * Holds the customer fields of an authentication response and moves them across an Android Parcel.
 * writeToParcel writes every property in constructor order, and CREATOR.createFromParcel reads
 * them back by position in that same order. Adding, removing or reordering a field means changing
 * both lists together, or every later value is read into the wrong slot. The nullable Boolean, the
 * nullable Int and the child list each start with an int presence flag. Child entries are written
 * and read by CChildrenData itself.
 */
package com.galletra.mandp.domain.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.galletra.mandp.domain.model.signUp.CChildrenData

@SuppressLint("ParcelCreator")
data class AuthResponse(
	val errorMessage: String? = null,


	val authToken: String = "",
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
	var email: String? = null,
	val enabled: Boolean? = null,
	var first_name: String? = null,
	val gender: Int? = null,
	val hashed_login: String? = null,
	val last_login_time: String? = null,
	val last_modified: String? = null,
	var last_name: String? = null,
	val last_visit_time: String? = null,
	val login: String? = null,
	var phone_home: String? = null,
	val previous_login_time: String? = null,
	val previous_visit_time: String? = null,
	var salutation: String? = null,
	val visit_id: String? = null,

	val c_childrenData: String? = null,
	val c_storedAdditionalInformation: String? = null,
	val c_customerType: String? = null,
	val c_childData: ArrayList<CChildrenData>? = null
): Parcelable{

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(errorMessage)
		parcel.writeString(authToken)
		parcel.writeString(_type)
		parcel.writeString(_v)
		parcel.writeString(auth_type)
		parcel.writeString(c_checkoutcomCustomerId)
		parcel.writeString(c_communicationCategories)
		parcel.writeString(c_preferredLocale)
		// writeStringList records a null list as a -1 length, which createStringArrayList turns
		// back into null, so no separate flag is needed here.
		parcel.writeStringList(c_sscSyncResponseText)
		parcel.writeString(c_sscSyncStatus)
		parcel.writeString(c_ssccid)
		parcel.writeString(c_sscid)
		parcel.writeString(creation_date)
		parcel.writeString(customer_id)
		parcel.writeString(customer_no)
		parcel.writeString(email)
		// nullable values are written as a presence flag followed by the value
		if (enabled == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The Boolean is stored as an int. For example, enabled = false writes 1 then 0, which
			// reads back as a non-null false; a null value writes only 0.
			parcel.writeInt(if (enabled) 1 else 0)
		}
		parcel.writeString(first_name)
		if (gender == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// For example, gender = 3 writes 1 then 3; the reader's first readInt sees 1 and takes
			// the second int as the value.
			parcel.writeInt(gender)
		}
		parcel.writeString(hashed_login)
		parcel.writeString(last_login_time)
		parcel.writeString(last_modified)
		parcel.writeString(last_name)
		parcel.writeString(last_visit_time)
		parcel.writeString(login)
		parcel.writeString(phone_home)
		parcel.writeString(previous_login_time)
		parcel.writeString(previous_visit_time)
		parcel.writeString(salutation)
		parcel.writeString(visit_id)

		parcel.writeString(c_childrenData)
		parcel.writeString(c_storedAdditionalInformation)
		parcel.writeString(c_customerType)
		// A list of two children writes 1, then 2, then two child records. An empty list writes 1
		// then 0 and reads back as an empty list rather than null.
		if (c_childData != null) {

			parcel.writeInt(1)
			parcel.writeInt(c_childData.size)
			for (data in c_childData){
				data.writeToParcel(parcel, flags)
			}
		}else
			parcel.writeInt(0)

	}

	/**
	 * Returns 0 to report that no special objects such as file descriptors are among the written
	 * contents.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<AuthResponse> {
		override fun createFromParcel(parcel: Parcel): AuthResponse {
			// authToken is non-nullable, so its read is asserted non-null; the writer always
			// writes a String at that position.
			return AuthResponse(
				parcel.readString(),
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.createStringArrayList(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() != 0) {
					// The size comes right after the presence flag. Each CChildrenData.CREATOR
					// call must consume exactly what that child's writeToParcel wrote.
					val size = parcel.readInt()
					ArrayList<CChildrenData>(size).apply {
						repeat(size) {
							add(CChildrenData.CREATOR.createFromParcel(parcel))
						}
					}
				} else null
			)
		}

		/**
		 * Gives the Parcel machinery a typed array of nulls to fill when it reads arrays of this
		 * type.
		 */
		override fun newArray(size: Int): Array<AuthResponse?> {
			return arrayOfNulls(size)
		}
	}
}
