/*
 * Holds a basket message entry with an optional nested Details and copies it to a Parcel and back.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: _type, the
 * details marker plus any details, then message, path and type.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Flash(
    val _type: String? = null,
    val details: Details? = null,
    val message: String? = null,
    val path: String? = null,
    val type: String? = null
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_type)
        // A 0 or 1 int marker goes before details so the reader can tell null from present.
        // createFromParcel reads this marker first and only then hands the parcel to
        // Details.CREATOR.
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            details.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        parcel.writeString(path)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<Flash> {
        override fun createFromParcel(parcel: Parcel): Flash {
            return Flash(
                parcel.readString(),
                   if (parcel.readInt() == 0) null else Details.CREATOR.createFromParcel(parcel),
                parcel.readString(),

                parcel.readString(),
                parcel.readString(),

                )
        }

        override fun newArray(size: Int): Array<Flash?> {
            return arrayOfNulls(size)
        }
    }
}
