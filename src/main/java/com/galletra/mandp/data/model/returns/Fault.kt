/*
 * Wraps an optional Arguments value. It writes a presence flag and then calls Arguments' own
 * writer, so the nested fields sit inline in the same Parcel.
 */
package com.galletra.mandp.data.model.returns

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Fault(
    val arguments: Arguments? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nullable value follows
        if (arguments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            arguments.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Fault> {
        override fun createFromParcel(parcel: Parcel): Fault {
            return Fault(
                if (parcel.readInt() == 0) null else Arguments.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Fault?> {
            return arrayOfNulls(size)
        }
    }
}
