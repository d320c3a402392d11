/*
 * Holds one shipping address as a mutable data class whose fields are all nullable, and makes it
 * Parcelable by hand. writeToParcel writes every field in one fixed order, and
 * Creator.createFromParcel reads them back by position through the constructor. The two orders
 * must match exactly, so a new field has to go into the constructor, the writes and the reads at
 * the same place.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The lint check is silenced, but the CREATOR field that Parcelable needs is still supplied by the
 * companion object below.
 */
@SuppressLint("ParcelCreator")
data class ShippingAddress(

    var address1: String? = null,
    var address2: String? = null,
    var c_addressType: String? = null,
    var c_area: String? = null,
    var c_email : String? = null,
    var city: String? = null,
    var country_code: String? = null,
    var first_name: String? = null,
    var full_name: String? = null,
    var last_name: String? = null,
    var phone: String? = null,
    var salutation: String? = null,
    var state_code: String? = null,
    var cityToDisplay: String? = null,
    var areaToDisplay: String? = null,
    var c_isSmsVerified: Boolean? = null, //true, false
    var c_consent: Boolean? = null, //true, false
    var c_customerAddressId: String? = null,
    var c_customAddressDetails: String? = null,
    var postal_code: String? = null,
    var c_additionalNumber: String? = null,
    var c_compound: String? = null,
    var c_governance: String? = null

) : Parcelable {

    /**
     * Strings are written in constructor order, so the reader can pass them straight to the
     * constructor as positional arguments.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(c_addressType)
        parcel.writeString(c_area)
        parcel.writeString(c_email)
        parcel.writeString(city)
        parcel.writeString(country_code)
        parcel.writeString(first_name)
        parcel.writeString(full_name)
        parcel.writeString(last_name)
        parcel.writeString(phone)
        parcel.writeString(salutation)
        parcel.writeString(state_code)
        parcel.writeString(cityToDisplay)
        parcel.writeString(areaToDisplay)
        // Nullable booleans: a presence flag, then the value as 1/0
        parcel.writeInt(if (c_isSmsVerified == null) 0 else 1)
        // The value is written only when non-null, so a null takes one int and a non-null value
        // takes two. For example, false writes 1 then 0, while null writes just 0.
        c_isSmsVerified?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (c_consent == null) 0 else 1)
        c_consent?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(c_customerAddressId)
        parcel.writeString(c_customAddressDetails)
        parcel.writeString(postal_code)
        parcel.writeString(c_additionalNumber)
        parcel.writeString(c_compound)
        parcel.writeString(c_governance)
    }

    /**
     * Returns 0 because the object holds only strings and booleans and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShippingAddress> {
        override fun createFromParcel(parcel: Parcel): ShippingAddress {
            // The two Boolean arguments read the presence flag first and read the value only when
            // the flag is non-zero, so the strings that follow stay aligned with what was written.
            return ShippingAddress(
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
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the given size filled with nulls.
         */
        override fun newArray(size: Int): Array<ShippingAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingAddress> = Creator()
    }
}
