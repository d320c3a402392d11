/*
 * Describes one payment instrument, with its amount, authorization time, image, method name, ids,
 * status and an optional nested PaymentCard, and copies it through a Parcel by hand. writeToParcel
 * and CREATOR share one field order, with presence flags before the nullable amount and card. The
 * card's fields are written inline by PaymentCard's writeToParcel and read back by
 * PaymentCard.CREATOR at the same position.
 */
package com.galletra.mandp.domain.model.returns

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PaymentInstrument(
    val amount: Double? = null,
    val c_authorization_time: String? = null,
    val image: String? = null,
    val paymentMethodName: String? = null,
    val payment_card: PaymentCard? = null,
    val payment_instrument_id: String? = null,
    val payment_method_id: String? = null,
    val status: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentInstrument> =
            object : Parcelable.Creator<PaymentInstrument> {
                // Arguments are evaluated from left to right. The amount flag and its double are
                // read before the strings, and the card flag is read just before the card's own
                // fields.
                override fun createFromParcel(parcel: Parcel): PaymentInstrument {
                    val paymentInstrument: PaymentInstrument
                    paymentInstrument =
                        PaymentInstrument(
                            if (parcel.readInt() == 0) null else parcel.readDouble(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else PaymentCard.CREATOR.createFromParcel(
                                parcel
                            ),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        )
                    return paymentInstrument
                }

                override fun newArray(size: Int): Array<PaymentInstrument?> {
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
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(amount)
        }
        out.writeString(c_authorization_time)
        out.writeString(image)
        out.writeString(paymentMethodName)
        // With no card, only a 0 is written, and the ids and status follow right after it. With a
        // card, its full field sequence sits between the flag and payment_instrument_id.
        if (payment_card == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            payment_card.writeToParcel(out, flags)
        }
        out.writeString(payment_instrument_id)
        out.writeString(payment_method_id)
        out.writeString(status)
    }
}
