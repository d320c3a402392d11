/*
 * Holds one status step, with date, message, selected flag and status text, and sends it through a
 * Parcel and back in declaration order. The strings carry their own nulls, and the nullable
 * Boolean is framed by a presence flag.
 */
package com.galletra.mandp.data.model.returns

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Statu(
    val date: String? = null,
    val message: String? = null,
    val selected: Boolean? = null,
    val status: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) =
        out.run {
            writeString(date)
            writeString(message)
            // selected takes one int for null (0) or two for a value: 1, 1 for true and 1, 0 for
            // false.
            if (selected == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(if (selected) 1 else 0)
            }
            writeString(status)
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Statu> = Creator()
    }

    class Creator : Parcelable.Creator<Statu> {
        override fun createFromParcel(source: Parcel) = source.run{
            Statu(
                readString(),
                readString(),
                if(readInt()==0) null else readInt()!=0,
                readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Statu?>(size)
    }
}
