/*
 * Holds one delivery slot as a Parcelable. It is written as seven strings, then the selected flag,
 * then startTime. ApplicableShippingMethod writes these records inline with no header of their
 * own, so this layout sits inside the parent's parcel layout.
 */
package com.galletra.mandp.domain.model.basket.shippingmethods

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CDeliverySlot(
    val capacity: String? = null,
    val endTime: String? = null,
    val key: String? = null,
    val label: String? = null,
    val name: String? = null,
    val omsCode: String? = null,
    val remainingCapacity: String? = null,
    val selected: Boolean? = null,
    val startTime: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CDeliverySlot> = Creator()
    }

    /**
     * The reads match writeToParcel position by position. Only the eighth value, selected, is read
     * as a presence int followed by a value int.
     */
    class Creator : Parcelable.Creator<CDeliverySlot> {
        override fun createFromParcel(parcel: Parcel): CDeliverySlot {
            return CDeliverySlot(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CDeliverySlot?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this order in step with createFromParcel, or every later field in the parent parcel
     * will be read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(capacity)
        writeString(endTime)
        writeString(key)
        writeString(label)
        writeString(name)
        writeString(omsCode)
        writeString(remainingCapacity)
        // The tri-state selected value takes one int when null and two ints otherwise, for example
        // 1, 1 for true.
        if (selected == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(if (selected) 1 else 0)
        }
        writeString(startTime)
    }
}
