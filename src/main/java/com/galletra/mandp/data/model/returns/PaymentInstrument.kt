/*
 * Describes a payment instrument with amount, authorization time, image, method name, optional
 * card, ids and status. writeToParcel writes these in declaration order and createFromParcel reads
 * them back in that same order. The nullable amount and payment_card each get a leading flag, and
 * the card's fields are written inline by PaymentCard's own writer.
 */
package com.galletra.mandp.data.model.returns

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
):Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nullable value follows
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(amount)
        }
        out.writeString(c_authorization_time)
        out.writeString(image)
        out.writeString(paymentMethodName)
        // When a card is present, its fields follow the 1 directly. The three id and status
        // strings are only found after PaymentCard has read exactly what it wrote.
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

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentInstrument> {
        override fun createFromParcel(parcel: Parcel): PaymentInstrument {
            return PaymentInstrument(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) PaymentCard.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentInstrument?> {
            return arrayOfNulls(size)
        }
    }
}
