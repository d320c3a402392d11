/*
 * Holds a call-to-action button's colours, label and order, and flattens them into an Android
 * Parcel and back. writeToParcel and CREATOR.createFromParcel must visit the fields in the same
 * sequence: button_color, label, order, text_color, with the nested label preceded by an int
 * presence flag.
 */
package com.galletra.mandp.domain.model.onboarding

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class UserLocationCtaButton(
    val button_color: String? = null,
    val label: Label? = null,
    val order: String? = null,
    val text_color: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(button_color)
        // writeString carries a null string by itself, but the nested label needs a 0 or 1 marker
        // so the reader knows whether a Label payload follows.
        if (label == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            label.writeToParcel(out, flags)
        }
        out.writeString(order)
        out.writeString(text_color)
    }

    companion object CREATOR : Parcelable.Creator<UserLocationCtaButton> {
        override fun createFromParcel(parcel: Parcel): UserLocationCtaButton {
            return UserLocationCtaButton(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Label.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserLocationCtaButton?> {
            return arrayOfNulls(size)
        }
    }
}
