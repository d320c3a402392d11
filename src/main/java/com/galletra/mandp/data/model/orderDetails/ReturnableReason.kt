/*
 * Parcels a return reason made of a nested LabelX and a string value, writing the label inline
 * after a presence flag.
 */
package com.galletra.mandp.data.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ReturnableReason (
    val label: LabelX? = null,
    val value: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (label == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The label's fields follow the flag 1 directly in this parcel, so createFromParcel
            // passes the parcel to LabelX.CREATOR at that point.
            label.writeToParcel(out, flags)
        }
        out.writeString(value)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ReturnableReason> {
        override fun createFromParcel(parcel: Parcel) =
            ReturnableReason(
                if (parcel.readInt() == 0) null else LabelX.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<ReturnableReason>(size)
    }
}
