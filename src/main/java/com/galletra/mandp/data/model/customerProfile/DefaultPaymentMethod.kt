/*
 * Converts a single nullable default-payment-method string to and from a Parcel, with one
 * writeString in writeToParcel mirrored by one readString in Creator.
 */
package com.galletra.mandp.data.model.customerProfile

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DefaultPaymentMethod(
    var c_defaultPaymentMethods: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(c_defaultPaymentMethods)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DefaultPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): DefaultPaymentMethod {
            // readString yields null when null was written, so the nullable field round-trips
            // unchanged.
            return DefaultPaymentMethod(parcel.readString())
        }

        override fun newArray(size: Int): Array<DefaultPaymentMethod?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultPaymentMethod> = Creator()
    }
}
