/*
 * Holds one optional CtaButton and parcels it behind an int presence flag, so an absent button
 * costs only a single 0 in the stream.
 */
package com.galletra.mandp.domain.model.onboarding

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PushNotificationsWidget(
    val cta_button: CtaButton? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cta_button == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The button appends its own fields directly after the flag, and CtaButton.CREATOR
            // must consume exactly those values.
            cta_button.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PushNotificationsWidget> {
            override fun createFromParcel(parcel: Parcel): PushNotificationsWidget {
                return PushNotificationsWidget(
                    parcel.readInt().takeIf {
                        it != 0
                    }?.let { CtaButton.CREATOR.createFromParcel(parcel) })
            }

            override fun newArray(size: Int): Array<PushNotificationsWidget?> {
                return arrayOfNulls(size)
            }
        }
    }
}
