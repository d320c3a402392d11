/*
 * Holds an optional type, message, path, kind string and nested Details, and can be written to and
 * rebuilt from a Parcel. writeToParcel writes any Details inline through its own writeToParcel,
 * behind a presence flag. The Creator reads the fields in the same order and passes the Parcel's
 * current position to Details.CREATOR. Both sides must change together.
 */
package com.galletra.mandp.domain.model.basket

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
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_type)
        // A leading 0/1 marks whether the details follow
        if (details == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Details is written inline, with no class name, so the read side has to call
            // Details.CREATOR directly rather than a generic readParcelable.
            details.writeToParcel(out, flags)
        }
        out.writeString(message)
        out.writeString(path)
        out.writeString(type)
    }

    class Creator : Parcelable.Creator<Flash> {
        /**
         * The argument order follows the write order: type, details flag and body, message, path,
         * then kind.
         */
        override fun createFromParcel(parcel: Parcel): Flash {
            return Flash(
                _type = parcel.readString(),
                details = if (parcel.readInt() == 0) null else Details.CREATOR.createFromParcel(parcel),
                message = parcel.readString(),
                path = parcel.readString(),
                type = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Flash?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Flash> = Creator()
    }
}
