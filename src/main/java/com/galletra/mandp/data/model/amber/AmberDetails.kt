/*
 * Holds one optional c_setAmberRewards flag and lets Android pass it between components through a
 * Parcel. writeToParcel and CREATOR.createFromParcel must write and read the same ints in the same
 * order.
 */
package com.galletra.mandp.data.model.amber

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AmberDetails(
    var c_setAmberRewards: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable value is written as a presence flag followed by the value.
        val c_setAmberRewards = this.c_setAmberRewards
        if (c_setAmberRewards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present value takes two ints: true is written as 1,1 and false as 1,0, while null
            // is a single 0.
            parcel.writeInt(if (c_setAmberRewards) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmberDetails> {
        override fun createFromParcel(parcel: Parcel): AmberDetails {
            return AmberDetails(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AmberDetails?> {
            return arrayOfNulls(size)
        }
    }
}
