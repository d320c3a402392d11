/*
 * Holds a shipping address as a data class of nullable fields and makes it Parcelable by hand.
 * writeToParcel writes each field in declaration order, and createFromParcel in the CREATOR
 * companion reads them back in that same order, so the two lists must always change together.
 * Strings go through writeString and readString, while the one nullable Boolean uses an int
 * presence flag before its value. Only c_area, city, c_compound, areaToDisplay and cityToDisplay
 * are var, so they can be reassigned after construction.
 */
package com.galletra.mandp.domain.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The lint warning is suppressed here; the creator is supplied by the companion object named
 * CREATOR below.
 */
@SuppressLint("ParcelCreator")
data class ShippingAddress(

    val address1: String? = null,

    val address2: String? = null,

    val address4: String? = null,

    val c_addressType: String? = null,

    var c_area: String? = null,

    val c_isSmsVerified: Boolean? = null,

    var city: String? = null,

    val country_code: String? = null,

    val first_name: String? = null,

    val full_name: String? = null,

    val last_name: String? = null,

    val phone: String? = null,

    val salutation: String? = null,

    val state_code: String? = null,

    val c_additionalNumber: String? = null,

    val postal_code: String? = null,

    val c_governance: String? = null,

    var c_compound: String? = null,

    var areaToDisplay : String? = null ,

    var cityToDisplay : String? = null ,

    ) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor, so no special content flags are
     * reported.
     */
    override fun describeContents() = 0

    /**
     * The flags argument is ignored, and with(parcel) lets each write call target the parcel
     * directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(address1)
        writeString(address2)
        writeString(address4)
        writeString(c_addressType)
        writeString(c_area)
        // Nullable Boolean: presence flag followed by the value
        if (c_isSmsVerified == null) {
            // A null costs a single int 0, and the reader sees 0 and skips the second read.
            writeInt(0)
        } else {
            // A non-null value writes two ints, so true gives 1 then 1 and false gives 1 then 0.
            writeInt(1)
            writeInt(if (c_isSmsVerified) 1 else 0)
        }
        writeString(city)
        writeString(country_code)
        writeString(first_name)
        writeString(full_name)
        writeString(last_name)
        writeString(phone)
        writeString(salutation)
        writeString(state_code)
        writeString(c_additionalNumber)
        writeString(postal_code)
        writeString(c_governance)
        writeString(c_compound)
        writeString(areaToDisplay)
        writeString(cityToDisplay)
    }

    companion object CREATOR : Parcelable.Creator<ShippingAddress> {
        override fun createFromParcel(parcel: Parcel): ShippingAddress {
            // Each read pulls the next value in sequence, and Kotlin evaluates named arguments in
            // the order written here, so this order must mirror the writes above. A dropped or
            // swapped read shifts every later field; for example, city would receive c_area's
            // value.
            return ShippingAddress(
                address1 = parcel.readString(),
                address2 = parcel.readString(),
                address4 = parcel.readString(),
                c_addressType = parcel.readString(),
                c_area = parcel.readString(),
                c_isSmsVerified = (if (parcel.readInt() == 0) null else parcel.readInt() != 0),
                city = parcel.readString(),
                country_code = parcel.readString(),
                first_name = parcel.readString(),
                full_name = parcel.readString(),
                last_name = parcel.readString(),
                phone = parcel.readString(),
                salutation = parcel.readString(),
                state_code = parcel.readString(),
                c_additionalNumber = parcel.readString(),
                postal_code = parcel.readString(),
                c_governance = parcel.readString(),
                c_compound = parcel.readString(),
                areaToDisplay = parcel.readString(),
                cityToDisplay = parcel.readString()
            )
        }

        /**
         * Sizes typed arrays of this class for the framework, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<ShippingAddress?> = arrayOfNulls(size)
    }
}
