/*
 * Holds a stored payment card's type, expiry, holder and masked number, plus a changeable cvv, and
 * copies it to and from an Android Parcel. The private constructor, called through CREATOR, reads
 * fields in the order writeToParcel writes them, so any field change needs matching edits in both.
 * cvv is the only var, so it can be set after the card is built or read back.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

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
    val number_last_digits: String? = null,
    var cvv: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PaymentCard> {
        override fun createFromParcel(parcel: Parcel): PaymentCard {
            return PaymentCard(parcel)
        }

        override fun newArray(size: Int): Array<PaymentCard?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString() = "PaymentCard(_type=$_type, card_type=$card_type, credit_card_expired=$credit_card_expired, credit_card_token=$credit_card_token, expiration_month=$expiration_month, expiration_year=$expiration_year, holder=$holder, masked_number=$masked_number, number_last_digits=$number_last_digits, cvv=$cvv)"

    /**
     * Expiry month and year are nullable Ints, each read as a flag followed by the value. For
     * example, month 7 arrives as Ints 1, 7, while a null year is a single 0 with no value after
     * it.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // Nullable values are preceded by a presence flag: 0 for null, 1 followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_type)
        out.writeString(card_type)
        // This flag-then-0/1 pair is exactly what the constructor's third argument consumes.
        if (credit_card_expired == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(if (true == credit_card_expired) 1 else 0) }
        out.writeString(credit_card_token)
        if (expiration_month == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(expiration_month) }
        if (expiration_year == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(expiration_year) }
        out.writeString(holder)
        out.writeString(masked_number)
        out.writeString(number_last_digits)
        // cvv is written last, so the constructor's final readString picks it up.
        out.writeString(cvv)
    }

    override fun describeContents(): Int {
        return 0
    }
}
