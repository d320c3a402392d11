/*
 * Holds an address as sixteen optional string fields and lets it be flattened into an Android
 * Parcel and rebuilt from one. writeToParcel writes every field in declaration order, and the
 * nested Creator, published as the static CREATOR field, reads them back purely by position. The
 * two sides share no state and rely only on matching order, so adding, removing or reordering a
 * property needs the same change in both places.
 */
package com.galletra.mandp.domain.model.returns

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
    val c_compound: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so a null field is written and read back as null without any
     * separate presence flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address1)
        out.writeString(address2)
        out.writeString(c_addressType)
        out.writeString(c_area)
        out.writeString(c_email)
        out.writeString(city)
        out.writeString(country_code)
        out.writeString(first_name)
        out.writeString(full_name)
        out.writeString(id)
        out.writeString(phone)
        out.writeString(state_code)
        out.writeString(c_additionalNumber)
        out.writeString(postal_code)
        out.writeString(c_governance)
        out.writeString(c_compound)
    }

    class Creator : Parcelable.Creator<PickupAddress> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): PickupAddress {
            return PickupAddress(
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

        override fun newArray(size: Int): Array<PickupAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupAddress> = Creator()
    }
}
