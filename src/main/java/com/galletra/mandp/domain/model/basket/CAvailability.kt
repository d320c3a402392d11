/*
 * Carries an item's availability, its availability flags and its id, and serializes them to an
 * Android Parcel by hand. writeToParcel and CREATOR.createFromParcel share one field order, with
 * an int presence flag before each nullable non-string value, so changing a field means changing
 * both.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CAvailability(
    val availability: Availability? = null,
    val available: Boolean? = null,
    val availableForInStorePickup: Boolean? = null,
    val id: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Null writes only 0; otherwise 1 is written, then the nested Availability writes its
            // own fields, which Availability.CREATOR later reads back.
            if (availability == null) {
                writeInt(0)
            } else {
                writeInt(1)
                availability.writeToParcel(dest, flags)
            }
            // For example, available = false writes 1 then 0; reading sees flag 1, then 0 != 0,
            // giving false.
            if (available == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (available!!) 1 else 0)
            }
            if (availableForInStorePickup == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (availableForInStorePickup!!) 1 else 0)
            }
            // id carries no flag because writeString encodes null itself.
            writeString(id)
        }
    }

    companion object CREATOR : Parcelable.Creator<CAvailability> {
        override fun createFromParcel(parcel: Parcel): CAvailability {
            return CAvailability(
                if (parcel.readInt() == 0) null else Availability.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CAvailability?> {
            return arrayOfNulls(size)
        }
    }
}
