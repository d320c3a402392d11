/*
 * Wraps a nullable list of cookie strings so it can be passed as a Parcelable, writing and reading
 * the whole list as one string list.
 */
package com.galletra.mandp.domain.model.dalrerex

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CookiesList(
    val cookie: List<String>? = null
) : Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int)= parcel.run {
        writeStringList(cookie)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CookiesList> {
            // createStringArrayList rebuilds the list as an ArrayList, or returns null when a null
            // list was written.
            override fun createFromParcel(parcel: Parcel) = CookiesList(parcel.createStringArrayList())

            override fun newArray(size: Int): Array<CookiesList?> = arrayOfNulls(size)
        }
    }
}
