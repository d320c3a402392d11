/*
 * Holds a customer profile response, including its store credit detail, and moves it through
 * Android Parcels with hand-written Parcelable code. writeToParcel writes every field in
 * declaration order. Creator.createFromParcel reads them back in that same order. The two methods
 * depend on each other, so any added, removed or reordered field must change in both.
 */
package com.galletra.mandp.data.model.storeCredits

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class StoreCreditApiResponse(
    val _resource_state: String? = null,
    val _type: String? = null,
    val _v: String? = null,
    val auth_type: String? = null,
    val c_checkoutcomCustomerId: String? = null,
    val c_defaultPaymentMethods: String? = null,
    val c_deviceId: String? = null,
    val c_preferredLocale: String? = null,
    val c_sscSyncResponseText: List<String>? = null,
    val c_sscSyncStatus: String? = null,
    val c_ssccid: String? = null,
    val c_sscid: String? = null,
    val c_storeCreditDetail: CStoreCreditDetail? = null,
    val creation_date: String? = null,
    val customer_id: String? = null,
    val customer_no: String? = null,
    val email: String? = null,
    val enabled: Boolean? = null,
    val first_name: String? = null,
    val gender: Int? = null,
    val last_login_time: String? = null,
    val last_modified: String? = null,
    val last_name: String? = null,
    val last_visit_time: String? = null,
    val login: String? = null,
    val phone_home: String? = null,
    val previous_login_time: String? = null,
    val previous_visit_time: String? = null,
    val salutation: String? = null
) : Parcelable {

    // Nullable values are written with a leading 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel stores no field names. If one write is moved or dropped without the matching
        // read, every later read shifts and gets the wrong value.
        parcel.writeString(_resource_state)
        parcel.writeString(_type)
        parcel.writeString(_v)
        parcel.writeString(auth_type)
        parcel.writeString(c_checkoutcomCustomerId)
        parcel.writeString(c_defaultPaymentMethods)
        parcel.writeString(c_deviceId)
        parcel.writeString(c_preferredLocale)
        // A null list is still written here. createStringArrayList on the read side returns null
        // for it, so the list needs no presence flag.
        parcel.writeStringList(c_sscSyncResponseText)
        parcel.writeString(c_sscSyncStatus)
        parcel.writeString(c_ssccid)
        parcel.writeString(c_sscid)
        // After the flag, the nested object writes its fields inline. Reading depends on
        // CStoreCreditDetail.CREATOR consuming exactly what its writeToParcel wrote.
        if (c_storeCreditDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            c_storeCreditDetail.writeToParcel(parcel, flags)
        }
        parcel.writeString(creation_date)
        parcel.writeString(customer_id)
        parcel.writeString(customer_no)
        parcel.writeString(email)
        // The Boolean takes up to two ints. For example, null writes 0, true writes 1 then 1, and
        // false writes 1 then 0.
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0)
        }
        parcel.writeString(first_name)
        // The flag keeps null apart from a real gender of 0. For example, null writes 0 and gender
        // 3 writes 1 then 3.
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender)
        }
        parcel.writeString(last_login_time)
        parcel.writeString(last_modified)
        parcel.writeString(last_name)
        parcel.writeString(last_visit_time)
        parcel.writeString(login)
        parcel.writeString(phone_home)
        parcel.writeString(previous_login_time)
        parcel.writeString(previous_visit_time)
        parcel.writeString(salutation)
    }

    /**
     * Returning 0 tells the framework the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework reaches this through the CREATOR field below.
     */
    class Creator : Parcelable.Creator<StoreCreditApiResponse> {
        override fun createFromParcel(parcel: Parcel): StoreCreditApiResponse {
            // Constructor arguments are positional, so each read must line up with the matching
            // parameter and the matching write. The three readInt-guarded entries consume the
            // presence flag first.
            return StoreCreditApiResponse(
                parcel.readString(),
                parcel.readString(),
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
                if (parcel.readInt() == 0) null else CStoreCreditDetail.CREATOR.createFromParcel(parcel),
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
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array that the framework later fills.
         */
        override fun newArray(size: Int): Array<StoreCreditApiResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreCreditApiResponse> = Creator()
    }
}
