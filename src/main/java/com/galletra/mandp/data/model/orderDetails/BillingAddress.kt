/*
 * Holds a billing address made only of nullable string fields and lets Android carry it through a
 * Parcel. writeToParcel writes every field as a string in declaration order, and the CREATOR
 * companion rebuilds an instance by reading the same number of strings in the same order. The two
 * lists are matched only by position, so any added, removed or reordered field must change both in
 * step.
 */
package com.galletra.mandp.data.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BillingAddress(
    val _type: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val c_addressType: String? = null,
    val c_area: String? = null,
    val city: String? = null,
    val country_code: String? = null,
    val first_name: String? = null,
    val full_name: String? = null,
    val id: String? = null,
    val last_name: String? = null,
    val phone: String? = null,
    val state_code: String? = null,
    val salutation: String? = null,
    val c_email: String? = null,
    val c_additionalNumber: String? = null,
    val postal_code: String? = null,
    val c_governance: String? = null,
) : Parcelable {

    /**
     * writeString accepts null, so a missing field takes up one slot in the Parcel like any other
     * and is read back as null rather than shifting later fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_type)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(c_addressType)
        parcel.writeString(c_area)
        parcel.writeString(city)
        parcel.writeString(country_code)
        parcel.writeString(first_name)
        parcel.writeString(full_name)
        parcel.writeString(id)
        parcel.writeString(last_name)
        parcel.writeString(phone)
        parcel.writeString(state_code)
        parcel.writeString(salutation)
        parcel.writeString(c_email)
        parcel.writeString(c_additionalNumber)
        parcel.writeString(postal_code)
        parcel.writeString(c_governance)
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Android
     * Parcelable mechanism looks up when it unparcels.
     */
    companion object CREATOR : Parcelable.Creator<BillingAddress> {
        override fun createFromParcel(parcel: Parcel): BillingAddress {
            // Each readString fills the next constructor parameter by position; for example, the
            // eighth read becomes first_name and the last becomes c_governance.
            return BillingAddress(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size for the platform to populate.
         */
        override fun newArray(size: Int): Array<BillingAddress?> {
            return arrayOfNulls(size)
        }
    }
}
