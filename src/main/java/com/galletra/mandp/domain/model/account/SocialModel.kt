/*
 * Carries seven optional profile strings and flattens them into an Android Parcel so the object
 * can be passed between components. writeToParcel and CREATOR.createFromParcel must use the same
 * field order, because a Parcel stores values by position and not by name.
 */
package com.galletra.mandp.domain.model.account

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class SocialModel (
    var email: String? = null,
    var firstname: String? = null,
    var fullname: String? = null,
    var lastname: String? = null,
    var provider: String? = null,
    var userid: String? = null,
    var photoUrl: String? = null
) : Parcelable {
    /**
     * Writes the fields in constructor order. writeString accepts null, so absent values come back
     * as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(firstname)
        out.writeString(fullname)
        out.writeString(lastname)
        out.writeString(provider)
        out.writeString(userid)
        out.writeString(photoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SocialModel> {
        /**
         * Reads seven strings by position straight into the constructor. Adding a field means
         * adding it at the same index here and in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): SocialModel {
            return SocialModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SocialModel?> {
            return arrayOfNulls(size)
        }
    }
}
