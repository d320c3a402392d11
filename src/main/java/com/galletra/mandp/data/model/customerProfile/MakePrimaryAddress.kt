/*
 * Carries one boolean flag through an Android Parcel by writing it as an int, which the companion
 * CREATOR reads back from the same position to rebuild the object.
 */
package com.galletra.mandp.data.model.customerProfile

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

@SuppressLint("ParcelCreator")
data class MakePrimaryAddress(
    val c_preferredAddress: Boolean
): Parcelable {
    override fun describeContents(): Int {
        //Set to zero as there are no File Descriptor Objects in this parcelable
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // True is stored as 1 and false as 0, and createFromParcel turns any nonzero int back into
        // true.
        out.writeInt(if (c_preferredAddress) 1 else 0)
    }

    companion object CREATOR : Creator<MakePrimaryAddress> {
        override fun createFromParcel(parcel: Parcel): MakePrimaryAddress {
            return MakePrimaryAddress(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MakePrimaryAddress?> {
            return arrayOfNulls(size)
        }
    }
}
