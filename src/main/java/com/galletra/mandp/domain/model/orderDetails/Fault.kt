/*
 * Holds an optional error description: nested Arguments, a message and a type. It moves across an
 * Android Parcel, with the nested Arguments written inline rather than as a separate Parcelable.
 * Its fields follow this type's presence int, and Arguments.CREATOR reads them back before message
 * and type.
 */
package com.galletra.mandp.domain.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Fault(
    val arguments: Arguments? = null,
    val message: String? = null,
    val type: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading int marks whether the arguments are present
        if (arguments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // No extra length or marker is written here. The reader relies on Arguments consuming
            // exactly its three strings.
            arguments.writeToParcel(out, flags)
        }
        out.writeString(message)
        out.writeString(type)
    }

    class Creator : Parcelable.Creator<Fault> {
        override fun createFromParcel(parcel: Parcel): Fault {
            // A zero int yields null arguments. Otherwise the next three strings belong to
            // Arguments, and only after them come message and type.
            return Fault(
                arguments = if (parcel.readInt() == 0) null else Arguments.CREATOR.createFromParcel(
                    parcel
                ),
                message = parcel.readString(),
                type = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Fault?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fault> =
            Creator()
    }
}
