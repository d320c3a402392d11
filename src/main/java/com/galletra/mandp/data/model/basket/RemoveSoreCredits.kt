/*
 * Carries two optional store-credit flags. Each is written to an Android Parcel as a presence int
 * followed, when non-null, by 0 or 1, and createFromParcel reads them back in the same order.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class RemoveSoreCredits(
    val c_removeStoreCredits: Boolean? = null,
    val c_applyStoreCredits: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, c_removeStoreCredits true and c_applyStoreCredits null write the ints 1, 1,
        // 0. The reader sees flag 1 and value true, then flag 0, and returns null for the second
        // field.
        if (c_removeStoreCredits == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (c_removeStoreCredits) 1 else 0)
        }


        if (c_applyStoreCredits == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (c_applyStoreCredits) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoveSoreCredits> =
            object : Parcelable.Creator<RemoveSoreCredits> {
                override fun createFromParcel(parcel: Parcel): RemoveSoreCredits {
                    // The first pair of reads must fill c_removeStoreCredits because the
                    // constructor is positional, so swapping the two blocks would exchange the
                    // flags.
                    return RemoveSoreCredits(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt() != 0
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt() != 0
                        }
                    )

                }

                override fun newArray(size: Int): Array<RemoveSoreCredits?> {
                    return arrayOfNulls(size)
                }
            }
    }


}
