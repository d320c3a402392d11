/*
 * Wraps an optional Arguments value so it can travel in a Parcel. It writes a presence flag and
 * then calls Arguments' own writeToParcel, and it reads the value back through Arguments.CREATOR
 * from the same position.
 */
package com.galletra.mandp.domain.model.returns

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Fault(
    val arguments: Arguments? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fault> =
            object : Parcelable.Creator<Fault> {
                override fun createFromParcel(parcel: Parcel): Fault {
                    val fault: Fault
                    fault =
                        Fault(if (parcel.readInt() == 0) null else Arguments.CREATOR.createFromParcel(parcel))
                    return fault
                }

                override fun newArray(size: Int): Array<Fault?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // A 0 on its own stands for null. A 1 is followed by the Arguments fields, which
        // createFromParcel hands to Arguments.CREATOR.
        if (arguments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            arguments.writeToParcel(out, flags)
        }
    }
}
