/*
 * Wraps one token-renewal flag and passes it through a Parcel as a single int, written by
 * writeToParcel and read back by Creator.
 */
package com.galletra.mandp.data.model.order

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Token(
    val c_renewToken: Boolean
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Token> = Creator()
    }

    class Creator : Parcelable.Creator<Token> {
        override fun createFromParcel(parcel: Parcel): Token {
            return Token(
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Token?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * True is stored as 1 and false as 0; createFromParcel treats any nonzero value as true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (c_renewToken) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
