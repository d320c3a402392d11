/*
 * Wraps one optional Label and parcels it behind a leading int flag: 0 means no label, and 1 means
 * a Label's two strings follow.
 */
package com.galletra.mandp.domain.model.onboarding

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ModalBox(
    val label: Label? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (label == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Label writes its fields straight into this parcel, so no length or type marker
            // separates it from whatever follows.
            label.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ModalBox> {
            override fun createFromParcel(parcel: Parcel): ModalBox {
                // Any nonzero flag counts as present, so reading 0 yields ModalBox(null) without
                // consuming anything more.
                return ModalBox(parcel.readInt().takeIf {
                    it != 0
                }?.let {
                    Label.CREATOR.createFromParcel(
                        parcel
                    )
                }
                )
            }

            override fun newArray(size: Int): Array<ModalBox?> {
                return arrayOfNulls(size)
            }
        }
    }
}
