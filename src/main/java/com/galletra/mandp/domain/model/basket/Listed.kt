/*
 * Holds a price's currency, decimal text, formatted text and an optional numeric value, and can be
 * written to and rebuilt from a Parcel. The three strings are written directly, and the Double
 * goes behind a presence flag. The nested Creator reads the fields back in the same order.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Listed(
    val currency: String? = null,
    val decimalPrice: String? = null,
    val formatted: String? = null,
    val value: Double? = null
) : Parcelable {
    /**
     * The write order here must match the read order in createFromParcel; any new field has to go
     * into both at the same position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currency)
        out.writeString(decimalPrice)
        out.writeString(formatted)
        // A leading 0/1 marks whether a value follows
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(value)
        }
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Listed> {
        /**
         * For example, a value of 12.5 is read as flag 1 then the double 12.5, and a null value is
         * read as flag 0 with no double after it.
         */
        override fun createFromParcel(parcel: Parcel): Listed {
            return Listed(
                currency = parcel.readString(),
                decimalPrice = parcel.readString(),
                formatted = parcel.readString(),
                value = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Listed?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Listed> = Creator()
    }
}
