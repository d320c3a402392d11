/*
 * Makes a sign-in response of four nullable strings and a nullable success flag Parcelable by
 * hand; writeToParcel and Creator.createFromParcel must handle the fields in the same order, since
 * a Parcel is read back in sequence without field names.
 */
package com.galletra.mandp.data.model.signIn

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class GmailApiResponse(
    val action: String? = null,
    val locale: String? = null,
    val message: String? = null,
    val queryString: String? = null,
    val success: Boolean? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(action)
        out.writeString(locale)
        out.writeString(message)
        out.writeString(queryString)
        // Presence flag followed by the value, as read back by the Creator
        if (success == null) {
            // Null writes only this int, so nothing more is read for this field.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Example: false writes 1 then 0; true writes 1 then 1.
            out.writeInt(if (success) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<GmailApiResponse> {
        override fun createFromParcel(parcel: Parcel): GmailApiResponse {
            // The success expression reads the presence int first, and reads a value int only when
            // that first int is non-zero.
            return GmailApiResponse(
                action = parcel.readString(),
                locale = parcel.readString(),
                message = parcel.readString(),
                queryString = parcel.readString(),
                success = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GmailApiResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GmailApiResponse> = Creator()
    }
}
