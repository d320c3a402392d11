/*
 * Writes a card record of nullable strings, a nullable flag and two nullable ints into a Parcel
 * and rebuilds it in createFromParcel. Each nullable non-string field is preceded by a presence
 * int, so the reader and writer must visit all nine fields in exactly the same order.
 */
package com.galletra.mandp.data.model.customerProfile

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

@SuppressLint("ParcelCreator")
data class PaymentCard(
    val _type: String? = null,
    val card_type: String? = null,
    val credit_card_expired: Boolean? = null,
    val credit_card_token: String? = null,
    val expiration_month: Int? = null,
    val expiration_year: Int? = null,
    val holder: String? = null,
    val masked_number: String? = null,
    val number_last_digits: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_type)
        out.writeString(card_type)
        // A leading 0 marks null and a leading 1 means a value follows, so null takes one int and
        // a present value takes two.
        if (credit_card_expired == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (credit_card_expired) 1 else 0)
        }
        out.writeString(credit_card_token)
        if (expiration_month == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For example, month 7 is written as 1 then 7, while a null month is written as just
            // 0.
            out.writeInt(expiration_month)
        }
        if (expiration_year == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(expiration_year)
        }
        out.writeString(holder)
        out.writeString(masked_number)
        out.writeString(number_last_digits)
    }

    override fun describeContents(): Int {
        //Set to zero as there are no File Descriptor Objects in this parcelable
        return 0
    }

    companion object CREATOR : Creator<PaymentCard> {
        override fun createFromParcel(parcel: Parcel): PaymentCard {
            return PaymentCard(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentCard?> {
            return arrayOfNulls(size)
        }
    }
}
