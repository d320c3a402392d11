/*
 * Mirrors Label field for field: two nullable strings, ar then en, written to and read from a
 * Parcel in that order.
 */
package com.galletra.mandp.data.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class LabelX(
    val ar: String? = null,
    val en: String? = null
):Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ar)
        parcel.writeString(en)
    }

    companion object CREATOR : Parcelable.Creator<LabelX> {
        /**
         * The second read fills en; reading fewer strings than were written would leave the parcel
         * position misaligned for whatever follows.
         */
        override fun createFromParcel(parcel: Parcel): LabelX = LabelX(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<LabelX?> = arrayOfNulls(size)
    }

}
