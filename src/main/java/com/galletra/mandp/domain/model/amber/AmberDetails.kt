/*
 * Wraps one optional Boolean as a Parcelable. It is encoded as a presence int, followed, when
 * present, by a 0 or 1 value int.
 */
package com.galletra.mandp.domain.model.amber

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AmberDetails(
    var c_setAmberRewards: Boolean? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {

        // There are three states: null writes 0, true writes 1,1, and false writes 1,0.
        if (c_setAmberRewards == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (c_setAmberRewards == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmberDetails> {
        /**
         * The flag is read first, and any nonzero second int becomes true.
         */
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
