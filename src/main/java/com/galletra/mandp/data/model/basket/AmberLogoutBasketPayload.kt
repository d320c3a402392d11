/*
 * Wraps a single c_removeAmber flag and makes it Parcelable by storing the boolean as an int.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AmberLogoutBasketPayload(
    val c_removeAmber: Boolean
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (c_removeAmber) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmberLogoutBasketPayload> {
            // Any nonzero int reads back as true, matching the 1 written for true and the 0
            // written for false.
            override fun createFromParcel(parcel: Parcel) = AmberLogoutBasketPayload(parcel.readInt() != 0)
            override fun newArray(size: Int): Array<AmberLogoutBasketPayload?> = arrayOfNulls(size)
        }
    }
}
