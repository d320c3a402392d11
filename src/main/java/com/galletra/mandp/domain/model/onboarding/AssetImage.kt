/*
 * Pairs two strings, ar and en, and copies them through an Android Parcel in that order. The
 * Creator reads them back in the same order.
 */
package com.galletra.mandp.domain.model.onboarding

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AssetImage(
    val ar: String,
    val en: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ar)
        parcel.writeString(en)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AssetImage> {
        override fun createFromParcel(parcel: Parcel): AssetImage {
            return AssetImage(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AssetImage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssetImage> = Creator()
    }
}
