/*
 * Carries one store's details between Android components by flattening its seven nullable fields
 * into a Parcel and rebuilding them in the same order. writeToParcel and createFromParcel must
 * handle the fields in the same sequence, because Parcel values are positional and carry no names.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CStore(
    val ID: String? = null,
    val address1: String? = null,
    val available: Boolean? = null,
    val collectInHour: String? = null,
    val inventoryListId: String? = null,
    val localizeName: String? = null,
    val storeHours: String? = null
): Parcelable {

    companion object CREATOR : Parcelable.Creator<CStore> {
        override fun createFromParcel(parcel: Parcel): CStore {
            return CStore(
                parcel.readString(),
                parcel.readString(),
                // presence flag, then the boolean value as an int
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CStore?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.ID)
        out.writeString(this.address1)
        // The let block writes the presence flag 1 before the outer writeInt stores the value,
        // because the argument is evaluated first. For available = false the parcel gets 1 then 0,
        // and for null it gets a single 0, which is what createFromParcel expects.
        out.writeInt(this.available?.let {
            out.writeInt(1)
            if (it) 1 else 0
        } ?: 0)
        out.writeString(this.collectInHour)
        out.writeString(this.inventoryListId)
        out.writeString(this.localizeName)
        out.writeString(this.storeHours)
    }

}
