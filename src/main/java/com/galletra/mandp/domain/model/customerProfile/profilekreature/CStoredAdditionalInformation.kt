/*
 * Holds four optional text fields of stored additional information and moves them through an
 * Android Parcel. writeToParcel writes the fields in declaration order, and CREATOR reads them
 * back in that same order, so the two must always change together.
 */
package com.galletra.mandp.domain.model.customerProfile.profilekreature

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CStoredAdditionalInformation (
    val birthDate: String? = null,
    val gender: String? = null,
    val genderLabel: String? = null,
    val name: String?     = null
):Parcelable {
    override fun describeContents() = 0
    /**
     * writeString accepts null, so no presence flag is written here, and a null field reads back
     * as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(birthDate)
            writeString(gender)
            writeString(genderLabel)
            writeString(name)
        }
    }
    companion object CREATOR : Parcelable.Creator<CStoredAdditionalInformation> {
        override fun createFromParcel(parcel: Parcel): CStoredAdditionalInformation = parcel.run {
            CStoredAdditionalInformation(
                readString(), // birthDate
                readString(), // gender
                readString(), // genderLabel
                readString()  //  name
            )
        }

        override fun newArray(size: Int): Array<CStoredAdditionalInformation?> =
            arrayOfNulls(size)
    }
}
