/*
 * Carries card details and writes them to a Parcel in declaration order, with each of the two
 * nullable Int fields prefixed by a flag. PaymentInstrument embeds this writer and reader inline,
 * so changing the layout here shifts everything it writes after the card.
 */
package com.galletra.mandp.data.model.returns

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PaymentCard(
    val card_type: String? = null,
    val credit_card_token: String? = null,
    val expiration_month: Int? = null,
    val expiration_year: Int? = null,
    val holder: String? = null,
    val masked_number: String? = null,
    val number_last_digits: String? = null
):Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(card_type)
        out.writeString(credit_card_token)
        // A leading 0/1 marks whether the nullable value follows
        if (expiration_month == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(expiration_month)
        }
        // The year has its own flag, so month and year can be null independently: a null month and
        // a year value y give the stream 0, 1, y.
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
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentCard> {
        override fun createFromParcel(parcel: Parcel): PaymentCard {
            return PaymentCard(
                parcel.readString(),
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
