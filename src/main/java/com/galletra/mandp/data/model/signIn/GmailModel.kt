/*
 * Makes six mutable, nullable strings Parcelable by hand: writeToParcel writes them in declaration
 * order and Creator.createFromParcel reads them back in that same order. Swapping two lines on
 * only one side would put values in the wrong fields without any error, because the Parcel holds
 * no field names.
 */
package com.galletra.mandp.data.model.signIn

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class GmailModel(
    var email: String? = null,
    var firstname: String? = null,
    var fullname: String? = null,
    var lastname: String? = null,
    var provider: String? = null,
    var userid: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, and readString returns it as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(firstname)
        out.writeString(fullname)
        out.writeString(lastname)
        out.writeString(provider)
        out.writeString(userid)
    }

    class Creator : Parcelable.Creator<GmailModel> {
        override fun createFromParcel(parcel: Parcel): GmailModel {
            return GmailModel(
                email = parcel.readString(),
                firstname = parcel.readString(),
                fullname = parcel.readString(),
                lastname = parcel.readString(),
                provider = parcel.readString(),
                userid = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GmailModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GmailModel> = Creator()
    }
}
