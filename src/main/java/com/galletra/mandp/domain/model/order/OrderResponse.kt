/*
 * Carries a customer record, with an optional nested order payload, across Android process or
 * component boundaries by flattening it into a Parcel. writeToParcel emits the fields in
 * constructor order, and CREATOR rebuilds the object by reading them back in that same order as
 * positional constructor arguments, so the two sequences must stay aligned. Nullable non-string
 * values are preceded by an int presence flag, 0 for null and 1 for present.
 */
package com.galletra.mandp.domain.model.order

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The Parcelable creator is written by hand in the companion object, and this annotation silences
 * the lint check on it.
 */
@SuppressLint("ParcelCreator")
data class OrderResponse(
    val _resource_state: String? = null,
    val _type: String? = null,
    val _v: String? = null,
    val auth_type: String? = null,
    val c_checkoutcomCustomerId: String? = null,
    val c_childrenData: String? = null,
    val c_defaultPaymentMethods: String? = null,
    val c_deviceId: String? = null,
    val c_omshistorypayload: com.galletra.mandp.domain.model.order.Orders? = null,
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

    /**
     * The order of these writes is the wire format. A new field must be written and read at the
     * same position, or every later read is shifted.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_resource_state)
        out.writeString(_type)
        out.writeString(_v)
        out.writeString(auth_type)
        out.writeString(c_checkoutcomCustomerId)
        out.writeString(c_childrenData)
        out.writeString(c_defaultPaymentMethods)
        out.writeString(c_deviceId)
        // Parcel.writeString accepts null directly, but the nested Parcelable does not. A 0 is
        // written alone for null; a 1 is followed by the fields that Orders writes.
        if (c_omshistorypayload == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            c_omshistorypayload.writeToParcel(out, flags)
        }
        out.writeString(c_preferredLocale)
        // A null list is written as a marker that createStringArrayList turns back into null.
        out.writeStringList(c_sscSyncResponseText)
        out.writeString(c_sscSyncStatus)
        out.writeString(c_ssccid)
        out.writeString(c_sscid)
        out.writeString(c_storedAdditionalInformation)
        out.writeString(creation_date)
        out.writeString(customer_id)
        out.writeString(customer_no)
        out.writeString(email)
        // Boolean? takes two ints: null writes just 0, false writes 1 then 0, and true writes 1
        // then 1.
        if (enabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (enabled) 1 else 0)
        }
        out.writeString(first_name)
        // The same flag pattern applies here: gender = 2 writes 1 then 2, and null writes only 0.
        if (gender == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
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
        out.writeString(salutation)
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderResponse> = object : Parcelable.Creator<OrderResponse> {
            // Each argument reads in the exact order writeToParcel wrote. The flag checks mirror
            // the write side, so a 0 flag consumes one int and yields null.
            override fun createFromParcel(parcel: Parcel): OrderResponse {
                return OrderResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        // Orders.CREATOR must read exactly the data that Orders.writeToParcel
                        // wrote, or the strings after it are misread.
                        com.galletra.mandp.domain.model.order.Orders.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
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

            // Returns an array filled with nulls, which Parcel uses when it reads arrays of this
            // type.
            override fun newArray(size: Int): Array<OrderResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
