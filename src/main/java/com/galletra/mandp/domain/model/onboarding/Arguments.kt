/*
 * Holds a nullable method and path pair and copies it through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, method then path, because a
 * Parcel is read back by position and has no field names.
 */
package com.galletra.mandp.domain.model.onboarding

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Arguments(
    val method: String?,
    val path: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(method)
        parcel.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Arguments> {
        override fun createFromParcel(parcel: Parcel): Arguments {
            return Arguments(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Arguments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android finds by reflection when it
         * unparcels this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Arguments> = Creator()
    }
}
