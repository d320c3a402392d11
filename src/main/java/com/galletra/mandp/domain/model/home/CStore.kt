/*
 * Holds one store entry and turns it into an Android Parcel and back. writeToParcel writes the
 * fields in a fixed order, and CREATOR's createFromParcel reads them in that same order, so adding
 * or moving a field means changing both. Each nullable Boolean is written as a presence int,
 * followed by a value int only when it is present.
 */
package com.galletra.mandp.domain.model.home

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

@SuppressLint("ParcelCreator")
data class CStore(
    val ID: String? = null,
    val address1: String? = null,
    val available: Boolean? =null,
    val inventoryListId: String? = null,
    val localizeName: String? = null,
    var selected: Boolean? = false,
    val collectInHour: String? = null,
    val storeHours:String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ID)
        out.writeString(address1)
        // For example, available = true writes 1 then 1, and null writes only 0; the reader reads
        // the second int only when the first is nonzero.
        if (available == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (available) 1 else 0)
        }
        out.writeString(inventoryListId)
        out.writeString(localizeName)
        if (selected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // selected is a var, so Kotlin cannot smart-cast it after the null check, and the !!
            // relies on that check.
            out.writeInt(if (selected!!) 1 else 0)
        }
        out.writeString(collectInHour)
        out.writeString(storeHours)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<CStore> =
            object : Creator<CStore> {
                override fun createFromParcel(parcel: Parcel): CStore =
                    CStore(
                        parcel.readString(),// ID
                        parcel.readString(),// address1
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,// available
                        parcel.readString(),// inventoryListId
                        parcel.readString(),// localizeName
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,// selected
                        parcel.readString(),// collectInHour
                        parcel.readString()// storeHours
                    )

                override fun newArray(size: Int): Array<CStore?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
