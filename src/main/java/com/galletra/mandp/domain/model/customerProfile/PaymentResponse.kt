/*
 * Holds a customer profile response, including its list of payment instruments, and lets Android
 * pass it between components as a Parcelable. writeToParcel writes every field into the parcel in
 * declaration order, and the CREATOR's createFromParcel reads them back in that same order. The
 * parcel carries no field names, so adding, removing or reordering a field on one side must be
 * mirrored on the other. The nullable Ints and the instrument list are preceded by a 0/1 flag,
 * while strings and the string list rely on the parcel's own null handling.
 */
package com.galletra.mandp.domain.model.customerProfile

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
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
	val c_sscSyncResponseText: List<String>? = null,
	val c_sscSyncStatus: String? = null,
	val c_ssccid: String? = null,
	val c_sscid: String? = null,
	val c_storedAdditionalInformation: String? = null,
	val creation_date: String? = null,
	val customer_id: String? = null,
	val customer_no: String? = null,
	val email: String? = null,
	val enabled: Boolean = false,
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
	val total: Int? = null,
	var isSetPaymentCall: Boolean = false,
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PaymentResponse> = object : Parcelable.Creator<PaymentResponse> {
			override fun createFromParcel(parcel: Parcel): PaymentResponse {
				val _type = parcel.readString()
				val _v = parcel.readString()
				// nullable values are preceded by a presence flag
				val count = parcel.readInt()
				// Here count holds only the flag, and the value is read only when the flag is 1.
				// For example, a count of 3 is written as 1 then 3 and read back as 3, while a
				// null count is written as a single 0.
				val count_not_null = if (count == 0) null else parcel.readInt()
				val data = parcel.readInt().let {
					if (it == 0) null else {
						// The list is read as a flag, then the size, then that many instruments.
						// Each instrument is read by PaymentInstrument.CREATOR, so its layout must
						// match what PaymentInstrument.writeToParcel writes in the loop below.
						val size = parcel.readInt()
						val list = ArrayList<PaymentInstrument>(size)
						repeat(size) {
							list.add(PaymentInstrument.CREATOR.createFromParcel(parcel))
						}
						list
					}
				}
				val auth_type = parcel.readString()
				val c_amberLoyaltyMemberId = parcel.readString()
				val c_amberMembershipLevel = parcel.readString()
				val c_checkoutcomCustomerId = parcel.readString()
				val c_childrenData = parcel.readString()
				val c_deviceId = parcel.readString()
				val c_preferredLocale = parcel.readString()
				// Pairs with writeStringList, so a null list written there comes back as null
				// here, not as an empty list.
				val c_sscSyncResponseText = parcel.createStringArrayList()
				val c_sscSyncStatus = parcel.readString()
				val c_ssccid = parcel.readString()
				val c_sscid = parcel.readString()
				val c_storedAdditionalInformation = parcel.readString()
				val creation_date = parcel.readString()
				val customer_id = parcel.readString()
				val customer_no = parcel.readString()
				val email = parcel.readString()
				// Booleans are stored as ints, and any non-zero value reads as true.
				val enabled = parcel.readInt() != 0
				val first_name = parcel.readString()
				val last_login_time = parcel.readString()
				val last_modified = parcel.readString()
				val last_name = parcel.readString()
				val last_visit_time = parcel.readString()
				val login = parcel.readString()
				val phone_home = parcel.readString()
				val previous_login_time = parcel.readString()
				val previous_visit_time = parcel.readString()
				val salutation = parcel.readString()
				val total = if (parcel.readInt() == 0) null else parcel.readInt()
				// isSetPaymentCall is the only var, and it is parcelled like the rest, so its
				// current value survives the round trip.
				val isSetPaymentCall = parcel.readInt() != 0
				// The arguments are positional, so their order must follow the constructor's
				// parameter order, not the order of the parcel.
				return PaymentResponse(_type,_v,count_not_null,data,auth_type,c_amberLoyaltyMemberId,c_amberMembershipLevel,c_checkoutcomCustomerId,c_childrenData,c_deviceId,c_preferredLocale,c_sscSyncResponseText,c_sscSyncStatus,c_ssccid,c_sscid,c_storedAdditionalInformation,creation_date,customer_id,customer_no,email,enabled,first_name,last_login_time,last_modified,last_name,last_visit_time,login,phone_home,previous_login_time,previous_visit_time,salutation,total,isSetPaymentCall)
			}
			override fun newArray(size: Int): Array<PaymentResponse?> {
				return arrayOfNulls(size)
			}
		}
		
	}
	/**
	 * A result of 0 declares that no file descriptors are written into the parcel.
	 */
	override fun describeContents(): Int {
		return 0
	}
	/**
	 * The write order here must match the read order in createFromParcel field for field, and the
	 * flags are passed on to each instrument.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
		writeString(_type)
		writeString(_v)
		if (count == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(count)
		}
		if (data == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(data.size)
			data.forEach {
				it.writeToParcel(parcel,flags)
			}
		}
		writeString(auth_type)
		writeString(c_amberLoyaltyMemberId)
		writeString(c_amberMembershipLevel)
		writeString(c_checkoutcomCustomerId)
		writeString(c_childrenData)
		writeString(c_deviceId)
		writeString(c_preferredLocale)
		writeStringList(c_sscSyncResponseText)
		writeString(c_sscSyncStatus)
		writeString(c_ssccid)
		writeString(c_sscid)
		writeString(c_storedAdditionalInformation)
		writeString(creation_date)
		writeString(customer_id)
		writeString(customer_no)
		writeString(email)
		writeInt(if (enabled) 1 else 0)
		writeString(first_name)
		writeString(last_login_time)
		writeString(last_modified)
		writeString(last_name)
		writeString(last_visit_time)
		writeString(login)
		writeString(phone_home)
		writeString(previous_login_time)
		writeString(previous_visit_time)
		writeString(salutation)
		// Same flag scheme as count, which createFromParcel reads in one expression.
		if (total == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(total)
		}
		writeInt(if (isSetPaymentCall) 1 else 0)
		
	}
	
}
