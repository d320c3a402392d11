/*
 * Holds one payment instrument of a basket (type, amount, gift card number and pin, ids, payment
 * card, authorization status and transaction references) and flattens it into an Android Parcel by
 * hand. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them
 * back in exactly that order, so the two must change together. Strings are written directly, while
 * the nullable Double and nested objects get a leading 0/1 presence flag.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.galletra.mandp.domain.model.order.AuthorizationStatus

@SuppressLint("ParcelCreator")
data class PaymentInstrument(
    val _type: String? = null,
    var amount: Double? = null,
    val c_qwikcilverGiftCardNumber: String? = null,
    val c_qwikcilverGiftCardPin: String? = null,
    val payment_instrument_id: String? = null,
    var payment_method_id: String? = null,
    val payment_card: PaymentCard? = null,
    val authorization_status: AuthorizationStatus? = null,
    val c_transactionId: String? = null,
    //for knet payments
    val c_knetPaymentId: String? = null,
    val c_knetTransactionId: String? = null,
    //for qpay payments
    val c_qpayPun: String? = null,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_type)
        // A presence flag comes first. For example, an amount of 12.5 writes 1 and then 12.5,
        // while null writes only 0, so the reader skips readDouble.
        if (amount == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(amount!!)
        }
        out.writeString(c_qwikcilverGiftCardNumber)
        out.writeString(c_qwikcilverGiftCardPin)
        out.writeString(payment_instrument_id)
        out.writeString(payment_method_id)
        if (payment_card == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested card writes its own fields inline with no length prefix, so
            // PaymentCard.CREATOR must consume exactly these bytes or every later field is
            // misread.
            payment_card.writeToParcel(out, flags)
        }
        if (authorization_status == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            authorization_status.writeToParcel(out, flags)
        }
        out.writeString(c_transactionId)
        out.writeString(c_knetPaymentId)
        out.writeString(c_knetTransactionId)
        out.writeString(c_qpayPun)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentInstrument> {
        override fun createFromParcel(parcel: Parcel): PaymentInstrument {
            // Arguments are positional, and each read consumes the next value in write order.
            // Swapping two lines here shifts every following field.
            return PaymentInstrument(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PaymentCard.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AuthorizationStatus.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Gives Android an empty array of the requested size for bulk unparcelling.
         */
        override fun newArray(size: Int): Array<PaymentInstrument?> {
            return arrayOfNulls(size)
        }
    }
}
