/*
 * Holds a return pickup address as sixteen nullable strings and makes it Parcelable so it can be
 * passed between Android components. writeToParcel writes the fields in declaration order and the
 * Parcel constructor reads them back in that same order. The two lists must stay aligned, because
 * adding, removing or reordering a field on one side only shifts every later value into the wrong
 * property.
 */
package com.galletra.mandp.data.model.returns

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PickupAddress(
    val address1: String? = null,
    val address2: String? = null,
    val c_addressType: String? = null,
    val c_area: String? = null,
    val c_email: String? = null,
    val city: String? = null,
    val country_code: String? = null,
    val first_name: String? = null,
    val full_name: String? = null,
    val id: String? = null,
    val phone: String? = null,
    val state_code: String? = null,
    val c_additionalNumber: String? = null,
    val postal_code: String? = null,
    val c_governance: String? = null,
    var c_compound: String? = null
) : Parcelable {

    /**
     * readString hands back null for a string written as null, so absent fields come back as null
     * rather than empty.
     */
    constructor(parcel: Parcel) : this(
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

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the constructor's read order exactly; the flags argument is not used.
     */
    override fun writeToParcel(out: Parcel, p1: Int) {
        with(out) {
            writeString(address1)
            writeString(address2)
            writeString(c_addressType)
            writeString(c_area)
            writeString(c_email)
            writeString(city)
            writeString(country_code)
            writeString(first_name)
            writeString(full_name)
            writeString(id)
            writeString(phone)
            writeString(state_code)
            writeString(c_additionalNumber)
            writeString(postal_code)
            writeString(c_governance)
            writeString(c_compound)
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when rebuilding objects from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PickupAddress> {
        override fun createFromParcel(parcel: Parcel): PickupAddress {
            return PickupAddress(parcel)
        }

        /**
         * The returned array holds size null slots for the caller to fill.
         */
        override fun newArray(size: Int): Array<PickupAddress?> {
            return arrayOfNulls(size)
        }
    }
}
