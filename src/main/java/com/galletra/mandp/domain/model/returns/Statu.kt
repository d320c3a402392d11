/*
 * Holds a status entry (date, message, selection and completion flags) and copies it to and from
 * an Android Parcel by hand. writeToParcel and the private Parcel constructor must keep the same
 * field order, because CREATOR rebuilds each instance by reading the values back in sequence.
 */
package com.galletra.mandp.domain.model.returns

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Statu(
    val date: String? = null,
    val message: String? = null,
    val selected: Boolean? = null,
    var status: String? = null,
    var finished: Boolean? = false
) : Parcelable {
    // Nullable booleans are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(message)
        val selected = this.selected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        }
        parcel.writeString(status)
        val finished = this.finished
        if (finished == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (finished) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Statu> = object : Parcelable.Creator<Statu> {
            override fun createFromParcel(parcel: Parcel) = Statu(parcel)
            override fun newArray(size: Int): Array<Statu?> = arrayOfNulls(size)
        }
    }

    /**
     * Kotlin evaluates these arguments left to right, so the reads follow the write order. For
     * example, selected = true was written as 1 then 1: the non-zero flag is read first, and the
     * next 1 becomes true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )
}
