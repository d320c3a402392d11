/*
 * Holds an optional code, message and numeric status, and can be written to and rebuilt from a
 * Parcel. writeToParcel and the nested Creator must keep the same field order. Flash also writes a
 * Details inline and reads it back through Details.CREATOR.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Details(
    val code: String? = null,
    val message: String? = null,
    val status: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so code and message need no presence flag, unlike the Int status.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(message)
        // A leading 0/1 marks whether a status follows
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status)
        }
    }

    class Creator : Parcelable.Creator<Details> {
        /**
         * For example, status 404 is read as flag 1 then 404, and a null status is read as flag 0
         * alone; the read must follow the same order as the write.
         */
        override fun createFromParcel(parcel: Parcel): Details = Details(
            code = parcel.readString(),
            message = parcel.readString(),
            status = if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<Details?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Details> = Creator()
    }
}
