/*
 * Carries an optional pair of strings, ar then en, through an Android Parcel, which reads fields
 * back in the order they were written.
 */
package com.galletra.mandp.domain.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Label(
    val ar: String? = null,
    val en: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ar)
        parcel.writeString(en)
    }

    companion object CREATOR : Parcelable.Creator<Label> {
        /**
         * A null written for either field reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): Label = Label(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Label?> = arrayOfNulls(size)
    }
}
