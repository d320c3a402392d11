/*
 * Holds a type string and a link string, both non-null and empty by default, and can be written to
 * and rebuilt from a Parcel. The two strings are written and read in the same order, and the
 * companion exposes the nested Creator as CREATOR.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Notes(
    val _type: String = "",
    val link: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_type)
        out.writeString(link)
    }

    class Creator : Parcelable.Creator<Notes> {
        /**
         * The !! reads throw on a null string; writeToParcel only writes the non-null properties,
         * in this same order.
         */
        override fun createFromParcel(parcel: Parcel): Notes = Notes(
            _type = parcel.readString()!!,
            link = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Notes?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notes> = Creator()
    }
}
