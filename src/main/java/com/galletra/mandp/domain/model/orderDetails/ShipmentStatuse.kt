/*
 * Holds a date, a message, a selection flag, a status string and a finished flag, and sends them
 * through a Parcel in declaration order. Strings use Parcel's writeString, and the two nullable
 * Booleans go through the flagged helpers at the bottom of the file. status and finished are var,
 * so a later writeToParcel sends whatever values they hold at that moment.
 */
package com.galletra.mandp.domain.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ShipmentStatuse(
    val date: String? = null,
    val message: String? = null,
    val selected: Boolean? = null,
    var status: String? = null,
    var finished: Boolean? = null
):Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShipmentStatuse> {
            override fun createFromParcel(incoming: android.os.Parcel): ShipmentStatuse {
                // The arguments are positional and must match the order in writeToParcel: string,
                // string, flagged Boolean, string, flagged Boolean.
                val out = ShipmentStatuse(
                    incoming.readString(),
                    incoming.readString(),
                    readBoolean(incoming),
                    incoming.readString(),
                    readBoolean(incoming)
                )
                return out
            }

            override fun newArray(size: Int): Array<ShipmentStatuse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeString(date)
        out.writeString(message)
        writeBoolean(out, selected)
        out.writeString(status)
        writeBoolean(out, finished)
    }
}

// A nullable Boolean is stored as a presence flag followed by the value.
private fun readBoolean(incoming: android.os.Parcel) = if (incoming.readInt() == 0) null else incoming.readInt() != 0
/**
 * A null value takes one int, while true or false takes two ints.
 */
private fun writeBoolean(out: android.os.Parcel, it: Boolean?) {
    if (it == null) out.writeInt(0) else {
        out.writeInt(1)
        out.writeInt(if (it) 1 else 0)
    }
}
