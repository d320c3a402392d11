/*
 * Carries a required pair of strings, ar then en, through an Android Parcel, which reads them back
 * in the order they were written.
 */
package com.galletra.mandp.domain.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class LabelX(
    val ar: String,
    val en: String
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ar)
        parcel.writeString(en)
    }

    companion object CREATOR : Parcelable.Creator<LabelX> {
        /**
         * The !! asserts throw a NullPointerException if either string reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): LabelX = LabelX(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<LabelX?> = arrayOfNulls(size)
    }
}
