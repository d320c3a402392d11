/*
 * Holds a fee amount and its text and sends them through a Parcel as a flagged nullable double
 * followed by a string, which createFromParcel reads back in the same order.
 */
package com.galletra.mandp.domain.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ServiceFee(
    val fee: Double? = null,
    val text: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceFee> {
            override fun createFromParcel(incoming: android.os.Parcel): ServiceFee {
                // The readDouble used here is this file's own private copy. Private top-level
                // functions in Kotlin are visible only within their file, so the same-named
                // helpers in other files of this package do not clash.
                val out = ServiceFee(readDouble(incoming), incoming.readString())
                return out
            }

            override fun newArray(size: Int): Array<ServiceFee?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        writeDouble(out, fee)
        out.writeString(text)
    }

}

// A nullable Double is stored as a presence flag followed by the value.
private fun readDouble(incoming: android.os.Parcel) = if (incoming.readInt() == 0) null else incoming.readDouble()
private fun writeDouble(out: android.os.Parcel, it: Double?) {
    if (it == null) out.writeInt(0) else {
        out.writeInt(1)
        out.writeDouble(it)
    }
}
