/*
 * Describes a fault as an optional Arguments object plus message and type strings, and copies it
 * through an Android Parcel. The nested Arguments is written inline after a presence flag, and
 * message and type follow it.
 */
package com.galletra.mandp.domain.model.onboarding

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Fault(
    val arguments: Arguments?,
    val message: String?,
    val type: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag before the nested arguments (0 = null, 1 = present)
        val arguments = arguments
        if (arguments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            arguments.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Fault> {
        override fun createFromParcel(parcel: Parcel): Fault {
            // The flag is read first, in the first argument, because writeToParcel puts it before
            // message. With a flag of 0, nothing more is read for arguments, so message is read
            // next.
            return Fault(
                if (parcel.readInt() == 0) null else Arguments.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Fault?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fault> = Creator()
    }
}
