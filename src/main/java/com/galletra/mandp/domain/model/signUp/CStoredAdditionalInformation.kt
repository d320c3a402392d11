/*
 * Holds a person's birth date, gender, gender label and name, and makes them Parcelable. It writes
 * the four strings in one fixed order and reads them back in that same order through the Parcel
 * constructor.
 */
package com.galletra.mandp.domain.model.signUp

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CStoredAdditionalInformation(
    var birthDate: String? = null,
    var gender: String? = null,
    var genderLabel: String? = null,
    var name: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Field order must match the constructor reads above. Swapping two writes would silently swap
     * those values after unparceling, for example name and genderLabel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birthDate)
        parcel.writeString(gender)
        parcel.writeString(genderLabel)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CStoredAdditionalInformation> {
        override fun createFromParcel(parcel: Parcel): CStoredAdditionalInformation {
            return CStoredAdditionalInformation(parcel)
        }

        override fun newArray(size: Int): Array<CStoredAdditionalInformation?> {
            return arrayOfNulls(size)
        }
    }
}
