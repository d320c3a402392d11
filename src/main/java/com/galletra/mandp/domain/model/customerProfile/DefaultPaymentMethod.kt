/*
 * Wraps one optional DefaultCard and parcels it by hand, writing a 0 flag for null or a 1 flag
 * followed by the card's own six-slot encoding.
 */
package com.galletra.mandp.domain.model.customerProfile

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DefaultPaymentMethod(
    var c_defaultPaymentMethods: DefaultCard? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (c_defaultPaymentMethods == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            c_defaultPaymentMethods?.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DefaultPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): DefaultPaymentMethod {
            // The flag has to be read before the parcel goes to DefaultCard.CREATOR, which then
            // consumes the nested data that writeToParcel wrote.
            return DefaultPaymentMethod(
                if (parcel.readInt() == 0) null else DefaultCard.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<DefaultPaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
