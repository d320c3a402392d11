/*
 * Holds one cancellation choice: an optional Label, a string value and a mutable isSelected flag
 * that can be changed after construction. isSelected is in the constructor, so toggling it changes
 * equals and hashCode. When the label exists, it is written inline through its own writeToParcel
 * and read back through Label.CREATOR. The two sides must stay in step.
 */
package com.galletra.mandp.domain.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.galletra.mandp.data.model.orderDetails.Label

@SuppressLint("ParcelCreator")
data class CancellableReason(
    val label: Label? = null,
    val value: String? = null,
    var isSelected: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading int marks whether the label is present
        if (label == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            label.writeToParcel(out, flags)
        }
        out.writeString(value)
        // The Boolean is stored as an int. On reading, any nonzero value counts as true.
        out.writeInt(if (isSelected) 1 else 0)
    }

    class Creator : Parcelable.Creator<CancellableReason> {
        override fun createFromParcel(parcel: Parcel): CancellableReason {
            // The read order is the presence int, then the label's own fields, then value, then
            // the selection int.
            return CancellableReason(
                label = if (parcel.readInt() == 0) null else Label.CREATOR.createFromParcel(
                    parcel
                ),
                value = parcel.readString(),
                isSelected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CancellableReason?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancellableReason> =
            Creator()
    }
}
