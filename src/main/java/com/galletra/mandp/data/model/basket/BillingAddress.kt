/*
 * Holds a billing address whose fields may all be null, and lets it be passed between Android
 * components through a Parcel. writeToParcel writes the fifteen strings in declaration order and
 * then the SMS-verified flag. Creator.createFromParcel reads them back in that same order by
 * constructor position, so the two methods must stay in lockstep. The framework finds the reader
 * through the static CREATOR field in the companion object.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The CREATOR is written by hand in the companion object below, so this lint check is silenced.
 */
@SuppressLint("ParcelCreator")
data class BillingAddress(
    val _type: String? = null,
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
    val last_name: String? = null,
    val phone: String? = null,
    val salutation: String? = null,
    val state_code: String? = null,
    val c_isSmsVerified: Boolean? = null,
) : Parcelable {
    /**
     * Returning 0 declares that no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel. Adding or moving a field
     * on only one side shifts every later value and corrupts the object that is read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_type)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(c_addressType)
        parcel.writeString(c_area)
        parcel.writeString(c_email)
        parcel.writeString(city)
        parcel.writeString(country_code)
        parcel.writeString(first_name)
        parcel.writeString(full_name)
        parcel.writeString(id)
        parcel.writeString(last_name)
        parcel.writeString(phone)
        parcel.writeString(salutation)
        parcel.writeString(state_code)
        // A null flag is written alone; otherwise a presence marker precedes the value
        if (c_isSmsVerified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, true writes the ints 1, 1; false writes 1, 0; null writes only 0.
            parcel.writeInt(if (c_isSmsVerified) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<BillingAddress> {
        /**
         * The arguments are positional, so the fifteen readString calls fill _type through
         * state_code. The last expression reads the marker first and reads a second int only when
         * the marker is nonzero, which mirrors the write.
         */
        override fun createFromParcel(parcel: Parcel): BillingAddress {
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
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BillingAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingAddress> = Creator()
    }
}
