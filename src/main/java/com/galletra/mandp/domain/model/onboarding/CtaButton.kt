/*
 * Holds button styling strings, an order string and an optional Label, and copies them through an
 * Android Parcel. The order is button_color, label, order, text_color.
 */
package com.galletra.mandp.domain.model.onboarding

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CtaButton(
    val button_color: String? = null,
    val label: Label? = null,
    val order: String? = null,
    val text_color: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(button_color)
        // Presence flag before the nested label (0 = null, 1 = present)
        val label = label
        if (label == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested Label writes its own fields inline into the same parcel, straight after
            // the presence flag.
            label.writeToParcel(parcel, flags)
        }
        parcel.writeString(order)
        parcel.writeString(text_color)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CtaButton> {
        override fun createFromParcel(parcel: Parcel): CtaButton {
            // Kotlin evaluates arguments left to right, so the presence flag and Label are read
            // after button_color and before order. This matches the order writeToParcel used.
            return CtaButton(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Label.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CtaButton?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CtaButton> = Creator()
    }
}
