/*
 * Describes a card by its type, token, expiry month and year, holder, masked number and last
 * digits, and parcels it by hand. writeToParcel writes the fields in declaration order and puts a
 * 0 or 1 flag before each nullable Int. CREATOR reads them back in exactly that order.
 * PaymentInstrument embeds this layout inside its own parcel.
 */
package com.galletra.mandp.domain.model.returns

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
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentCard> =
            object : Parcelable.Creator<PaymentCard> {
                // Kotlin evaluates arguments from left to right, so each flag check runs just
                // before the read of its own value. Reordering these arguments would shift every
                // later field.
                override fun createFromParcel(parcel: Parcel): PaymentCard {
                    val paymentCard: PaymentCard
                    paymentCard =
                        PaymentCard(
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        )
                    return paymentCard
                }

                override fun newArray(size: Int): Array<PaymentCard?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeString(card_type)
        out.writeString(credit_card_token)
        // For a card with month 7 and no year, this writes 1 and 7 for the month, then a lone 0
        // for the year.
        if (expiration_month == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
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
}
