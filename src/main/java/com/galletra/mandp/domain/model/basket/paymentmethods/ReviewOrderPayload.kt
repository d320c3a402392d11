/*
 * Holds the payment fields of an order-review request and writes them to a Parcel by hand, while
 * Creator.createFromParcel reads them back in the same order. The nullable amount and payment_card
 * each get a 0/1 int marker before them, strings are written directly, and the boolean flag is
 * sent as an int.
 */
package com.galletra.mandp.domain.model.basket.paymentmethods

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class ReviewOrderPayload(
    var amount: Double? = null,
    var customer_payment_instrument_id: String? = null,
    var c_storedPaymentUUID: String? = null,
    var payment_card: PaymentCard? = null,
    var payment_method_id: String? = null,
    var c_makeDefaultFlag: Boolean = false
) : Parcelable {
    class Creator : Parcelable.Creator<ReviewOrderPayload> {
        override fun createFromParcel(parcel: Parcel): ReviewOrderPayload {
            // The argument order follows the constructor and must match the write order in
            // writeToParcel; payment_card is rebuilt through the Parcelize creator for
            // PaymentCard.
            return ReviewOrderPayload(
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcelableCreator<PaymentCard>().createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ReviewOrderPayload?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewOrderPayload> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The marker tells a null amount apart from any real value, since a double on its own
            // cannot hold null.
            dest.writeDouble(amount!!)
        }
        dest.writeString(customer_payment_instrument_id)
        dest.writeString(c_storedPaymentUUID)
        payment_card.let { card ->
            if (card == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                card.writeToParcel(dest, flags)
            }
        }
        dest.writeString(payment_method_id)
        // The flag is stored as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(
            if (c_makeDefaultFlag) {
                1
            } else {
                0
            }
        )
    }
}
