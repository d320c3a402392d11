/*
 * Holds an optional billing address as eighteen nullable strings and carries it across an Android
 * Parcel. Every field is written with writeString and read back with readString, one per field, so
 * the value that comes out matches the value that went in, nulls included. The Parcel has no field
 * names or tags: the only link between writer and reader is their position. Adding, removing or
 * reordering a property means editing the constructor, writeToParcel and createFromParcel in the
 * same way.
 */
package com.galletra.mandp.domain.model.orderDetails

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
    val c_governance: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * If the order here drifts from createFromParcel, values shift silently into the wrong fields.
     * For example, with city and country_code swapped, a city of "Paris" would be read back as
     * country_code.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_type)
        out.writeString(address1)
        out.writeString(address2)
        out.writeString(c_addressType)
        out.writeString(c_area)
        out.writeString(city)
        out.writeString(country_code)
        out.writeString(first_name)
        out.writeString(full_name)
        out.writeString(id)
        out.writeString(last_name)
        out.writeString(phone)
        out.writeString(state_code)
        out.writeString(salutation)
        out.writeString(c_email)
        out.writeString(c_additionalNumber)
        out.writeString(postal_code)
        out.writeString(c_governance)
    }

    class Creator : Parcelable.Creator<BillingAddress> {
        /**
         * This reads in exactly the order writeToParcel wrote, from _type through c_governance.
         * Named arguments only set the target property; the readString calls still run top to
         * bottom.
         */
        override fun createFromParcel(parcel: Parcel): BillingAddress {
            return BillingAddress(
                _type = parcel.readString(),
                address1 = parcel.readString(),
                address2 = parcel.readString(),
                c_addressType = parcel.readString(),
                c_area = parcel.readString(),
                city = parcel.readString(),
                country_code = parcel.readString(),
                first_name = parcel.readString(),
                full_name = parcel.readString(),
                id = parcel.readString(),
                last_name = parcel.readString(),
                phone = parcel.readString(),
                state_code = parcel.readString(),
                salutation = parcel.readString(),
                c_email = parcel.readString(),
                c_additionalNumber = parcel.readString(),
                postal_code = parcel.readString(),
                c_governance = parcel.readString()
            )
        }

        /**
         * The slots are null-filled and the framework fills them.
         */
        override fun newArray(size: Int): Array<BillingAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android's Parcelable lookup needs this to be a static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BillingAddress> =
            Creator()
    }
}
