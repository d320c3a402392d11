/*
 * Carries a return reason made of a LabelX and a string value and sends it through a Parcel. The
 * label is written as an int presence flag followed by LabelX's own parcel form, then the value
 * string follows, and createFromParcel reads them in that same order.
 */
package com.galletra.mandp.domain.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ReturnableReason(
    val label: LabelX? = null,
    val value: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReturnableReason> {
            override fun createFromParcel(incoming: android.os.Parcel): ReturnableReason {
                // When the flag is 0, takeIf yields null and LabelX's creator is never called, so
                // no label data is consumed before the value string.
                val out = ReturnableReason(incoming.readInt().takeIf { it != 0 }?.let { LabelX.CREATOR.createFromParcel(incoming) },
                                            incoming.readString())
                return out
            }

            override fun newArray(size: Int): Array<ReturnableReason?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        if (this.label == null) out.writeInt(0) else {
            out.writeInt(1)
            this.label.writeToParcel(out, flags)
        }
        out.writeString(value)
    }

}
