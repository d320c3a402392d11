/*
 * Pairs an optional CTA button with an optional modal box and moves both through a Parcel. Each
 * child is written as an int flag, either 1 followed by its own payload or 0 alone.
 * createFromParcel reads the flags in that same order and turns a 0 back into null.
 */
package com.galletra.mandp.domain.model.onboarding

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class UserLocationWidget(
    val cta_button: UserLocationCtaButton? = null,
    val modal_box: ModalBox? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (cta_button == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cta_button.writeToParcel(out, flags)
        }
        if (modal_box == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            modal_box.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserLocationWidget> {
        override fun createFromParcel(parcel: Parcel): UserLocationWidget {
            // Kotlin evaluates the arguments left to right, so the cta_button flag and its payload
            // are consumed from the parcel before the modal_box flag is read.
            return UserLocationWidget(
                if (parcel.readInt() == 0) null else UserLocationCtaButton.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else ModalBox.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserLocationWidget?> {
            return arrayOfNulls(size)
        }
    }
}
