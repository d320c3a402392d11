/*
 * Holds a shipping option's id, name and optional arrival-day offset, serialised through a Parcel.
 * The nullable Int goes first behind a presence flag, and the two strings follow in the same order
 * on write and read.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ShippingMethod(
    val c_estimatedArrivalDaysToAdd: Int?=null,
    val id: String?=null,
    val name: String?=null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Null is sent as flag 0 only; a value of 3 is sent as 1 and then 3, matching the branch
        // in createFromParcel.
        if (c_estimatedArrivalDaysToAdd == null) {
            out. writeInt(0)

        }else{
            out. writeInt(1)
            out.writeInt(c_estimatedArrivalDaysToAdd);

        }
        out.writeString(id)
        out.writeString(name)
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShippingMethod> {
            override fun createFromParcel(parcel: Parcel): ShippingMethod {
                return ShippingMethod(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ShippingMethod?> {
                return arrayOfNulls(size)
            }

        }
    }
}
