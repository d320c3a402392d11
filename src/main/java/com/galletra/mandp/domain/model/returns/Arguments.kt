/*
 * Holds an optional type and message pair and passes it through an Android Parcel by hand.
 * writeToParcel writes both strings in a fixed order, and CREATOR reads them back in that same
 * order.
 */
package com.galletra.mandp.domain.model.returns

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Arguments(
    val type: String? = null,
    val message: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Arguments> =
            object : Parcelable.Creator<Arguments> {
                // Reads type first and then message. This must match the write order in
                // writeToParcel, because a Parcel stores values by position, not by name.
                override fun createFromParcel(parcel: Parcel): Arguments {
                    val arguments: Arguments
                    arguments =
                        Arguments(
                            parcel.readString(),
                            parcel.readString()
                        )
                    return arguments
                }

                override fun newArray(size: Int): Array<Arguments?> {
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
        out.writeString(type)
        out.writeString(message)
    }
}
