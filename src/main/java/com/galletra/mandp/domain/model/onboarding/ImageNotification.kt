/*
 * Holds two optional strings and flattens them into an Android Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must use the same field order.
 */
package com.galletra.mandp.domain.model.onboarding

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ImageNotification(
    val ar: String? = null,
    val en: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a missing value comes back as null without needing a
        // separate presence flag.
        parcel.writeString(ar)
        parcel.writeString(en)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageNotification> {
            override fun createFromParcel(parcel: Parcel): ImageNotification {
                // The first readString fills ar and the second fills en, which mirrors the write
                // order; swapping them would silently exchange the two values.
                return ImageNotification(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ImageNotification?> {
                return arrayOfNulls(size)
            }
        }
    }
}
