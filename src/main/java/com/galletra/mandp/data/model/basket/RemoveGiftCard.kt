/*
 * Wraps one required flag and parcels it as a single int, 1 for true and 0 for false.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class RemoveGiftCard(
    val c_removeGiftCertificate: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (c_removeGiftCertificate)  1 else 0)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RemoveGiftCard> =
            object : Parcelable.Creator<RemoveGiftCard> {
                override fun createFromParcel(parcel: Parcel): RemoveGiftCard {
                    // No presence flag is needed because the field cannot be null, and any nonzero
                    // int restores true.
                    return RemoveGiftCard(parcel.readInt() != 0)
                }
                override fun newArray(size: Int): Array<RemoveGiftCard?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
