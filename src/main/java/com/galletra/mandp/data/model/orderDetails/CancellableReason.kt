/*
 * Carries a cancellation reason, an optional Label and a string value, through an Android Parcel.
 * Writing and reading must keep one field order: presence flag, label strings, then value.
 */
package com.galletra.mandp.data.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CancellableReason(
    val label: Label? = null,
    val value: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the label follows
        if (label == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            label.writeToParcel(parcel, flags)
        }
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<CancellableReason> {
        /**
         * A flag of 0 leaves the label null and reads the next string as the value; any other flag
         * reads the label's strings first, then the value.
         */
        override fun createFromParcel(parcel: Parcel): CancellableReason = CancellableReason(
            if (parcel.readInt() == 0) null else Label.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CancellableReason?> = arrayOfNulls(size)
    }

}
