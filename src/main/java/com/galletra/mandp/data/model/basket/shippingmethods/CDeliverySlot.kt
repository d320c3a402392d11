/*
 * Holds one delivery slot and writes it to a Parcel in a fixed order: seven strings, then selected
 * as a flag plus a value, then startTime. Creator reads the fields back in the same sequence.
 * ApplicableShippingMethod writes each element of its slot list through this writeToParcel and
 * reads each one through this CREATOR, so the two classes must agree on this layout.
 */
package com.galletra.mandp.data.model.basket.shippingmethods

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
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(capacity)
        out.writeString(endTime)
        out.writeString(key)
        out.writeString(label)
        out.writeString(name)
        out.writeString(omsCode)
        out.writeString(remainingCapacity)

        // Encodes the three states of selected: null writes 0, true writes 1, 1, and false writes
        // 1, 0.
        selected?.let { out.writeInt(1); out.writeInt(if (it) 1 else 0) } ?: out.writeInt(0)
        out.writeString(startTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CDeliverySlot> = Creator()
    }
    class Creator : Parcelable.Creator<CDeliverySlot> {
        /**
         * The order of the reads mirrors writeToParcel. Putting startTime before selected, for
         * example, would shift every later value in the enclosing parcel.
         */
        override fun createFromParcel(parcel: Parcel): CDeliverySlot {
            return CDeliverySlot(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { i ->
                    when (i) {
                        0 -> {
                            null
                        }
                        else -> {
                            // Any non-zero stored value reads back as true.
                            parcel.readInt() != 0
                        }
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CDeliverySlot?> {
            return arrayOfNulls(size)
        }

    }
}
