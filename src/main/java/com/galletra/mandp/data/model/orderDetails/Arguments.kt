/*
 * Holds three optional strings, an extension point plus a status code and message, and copies them
 * through a Parcel.
 */
package com.galletra.mandp.data.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Arguments(
    val extensionPoint: String? = null,
    val statusCode: String? = null,
    val statusMessage: String? = null
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Arguments> = Creator()
    }

    class Creator : Parcelable.Creator<Arguments> {
        override fun createFromParcel(parcel: Parcel): Arguments {
            return Arguments(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Arguments?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Parcel.writeString accepts null, so each field may be null. The write order here must match
     * the three reads in createFromParcel, or values land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(extensionPoint)
        out.writeString(statusCode)
        out.writeString(statusMessage)

    }

    override fun describeContents(): Int {
        return 0
    }
}
