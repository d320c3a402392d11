/*
 * Carries a fault, optional Arguments plus message and type strings, through an Android Parcel.
 * writeToParcel and createFromParcel must agree on one order: presence flag, arguments, message,
 * type.
 */
package com.galletra.mandp.data.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Fault(
    val arguments: Arguments? = null,
    val message: String? = null,
    val type: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the arguments follow
        if (arguments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            arguments.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<Fault> {
        /**
         * A 0 flag gives null arguments; otherwise Arguments.CREATOR consumes its own fields
         * before message and type are read, so both sides must stay in step.
         */
        override fun createFromParcel(parcel: Parcel): Fault = Fault(
            if (parcel.readInt() == 0) null else Arguments.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Fault?> = arrayOfNulls(size)
    }
}
