/*
 * Holds response fields (action, locale, message, query string, success flag, cookie and error
 * text) and moves them through a Parcel. writeToParcel and CREATOR handle the fields in
 * declaration order, so any added or reordered field must be changed in both places.
 */
package com.galletra.mandp.domain.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class GmailEntity(

        val action: String? = null,

        val locale: String? = null,

        val message: String? = null,

        val queryString: String? = null,

        val success: Boolean? = null,

        var dwsidCookie:String="",

        var errorMessage:String?= ""

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.action)
        out.writeString(this.locale)
        out.writeString(this.message)
        out.writeString(this.queryString)
        // The nullable success value is written as two ints: 0 alone means null, otherwise 1 is
        // followed by 1 for true or 0 for false. For example, false writes 1 then 0, and the
        // reader turns that back into false.
        if (this.success == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt((if (this.success) 1 else 0))
        }
        out.writeString(this.dwsidCookie)
        out.writeString(this.errorMessage)
    }


    companion object CREATOR : Parcelable.Creator<GmailEntity> {
        /**
         * Arguments are read in write order. dwsidCookie is non-null, so its read uses !!, while
         * errorMessage may come back null.
         */
        override fun createFromParcel(parcel: Parcel): GmailEntity = GmailEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()
        )

        override fun newArray(size: Int): Array<GmailEntity?> = arrayOfNulls(size)

    }

}
