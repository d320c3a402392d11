/*
 * Holds a customer profile record with store credit details and flattens it into an Android Parcel
 * so it can be passed between components. writeToParcel writes the fields in constructor order,
 * and CREATOR.createFromParcel reads them back in that same order to rebuild the object. Before
 * each nullable Boolean, Int or nested detail field, an int flag is written: 0 for null, 1 for
 * present. Adding, removing or reordering a field in one method without matching it in the other
 * shifts every later read.
 */
package com.galletra.mandp.domain.model.storeCredits

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Lint's check for a Parcelable creator is silenced; the companion object named CREATOR supplies
 * one.
 */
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
    companion object CREATOR : Parcelable.Creator<StoreCreditApiResponse> {
        override fun createFromParcel(parcel: Parcel): StoreCreditApiResponse {
           // Constructor arguments are positional, so each read must sit at the index of the field
           // it fills. For enabled, a flag of 0 yields null without reading a second int, while a
           // flag of 1 followed by 0 yields false.
           val obj = StoreCreditApiResponse(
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
                if (parcel.readInt() == 0) null else CStoreCreditDetail.CREATOR.createFromParcel(
                    parcel
                ),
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
            return obj
        }

        /**
         * The array is created empty, with every slot null, for the Parcel machinery to fill.
         */
        override fun newArray(size: Int): Array<StoreCreditApiResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // 0 means the parcelled contents hold no file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_resource_state)
        out.writeString(_type)
        out.writeString(_v)
        out.writeString(auth_type)
        out.writeString(c_checkoutcomCustomerId)
        out.writeString(c_defaultPaymentMethods)
        out.writeString(c_deviceId)
        out.writeString(c_preferredLocale)
        // A null list is written so that createStringArrayList later returns null rather than an
        // empty list.
        out.writeStringList(c_sscSyncResponseText)
        out.writeString(c_sscSyncStatus)
        out.writeString(c_ssccid)
        out.writeString(c_sscid)
        if (c_storeCreditDetail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested detail writes its own fields inline right after the flag, so its creator
            // must consume exactly what it writes here.
            c_storeCreditDetail.writeToParcel(out, flags)
        }
        out.writeString(creation_date)
        out.writeString(customer_id)
        out.writeString(customer_no)
        out.writeString(email)
        if (enabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as int 1 or 0 after the presence flag.
            out.writeInt((if (enabled) 1 else 0))
        }
        out.writeString(first_name)
        if (gender == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A gender of 2 is written as 1 then 2, and a null gender as a single 0.
            out.writeInt(gender)
        }
        out.writeString(last_login_time)
        out.writeString(last_modified)
        out.writeString(last_name)
        out.writeString(last_visit_time)
        out.writeString(login)
        out.writeString(phone_home)
        out.writeString(previous_login_time)
        out.writeString(previous_visit_time)
        // This must stay the last write to match the final readString in createFromParcel.
        out.writeString(salutation)
    }
}
