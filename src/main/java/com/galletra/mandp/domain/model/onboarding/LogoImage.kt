/*
 * Parcelable pair of nullable strings that Properties nests in its own parcel stream, so its
 * two-string layout is part of that larger format.
 */
package com.galletra.mandp.domain.model.onboarding

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class LogoImage(
    val ar: String? = null,
    val en: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ar)
        parcel.writeString(en)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LogoImage> {
            override fun createFromParcel(parcel: Parcel): LogoImage {
                return LogoImage(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<LogoImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
