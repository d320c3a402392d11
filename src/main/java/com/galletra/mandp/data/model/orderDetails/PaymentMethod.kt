/*
 * Carries one payment record of an order, including an optional nested PaymentCard, across Android
 * components through a Parcel. writeToParcel and CREATOR.createFromParcel handle the fields in one
 * fixed order, because the Parcel stores values by position. Adding or moving a field means
 * changing both methods together. Strings are written directly, amount follows a 0 or 1 presence
 * flag, and the card is handled by its own Parcelable code.
 */
package com.galletra.mandp.data.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PaymentMethod(
    val _type: String? = null,
    val amount: Double? = null,
    val c_authcode: String? = null,
    val c_authorization_time: String? = null,
    val c_knetPaymentId: String? = null,
    val c_knetTransactionId: String? = null,
    val c_transactionId: String? = null,
    val image: String? = null,
    val paymentMethodName: String? = null,
    val payment_card: PaymentCard? = null,
    val payment_instrument_id: String? = null,
    val payment_method_id: String? = null,
    val c_qpayPun: String? = null,
    val c_qpayTransactionTimestamp: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentMethod> {
            override fun createFromParcel(parcel: Parcel): PaymentMethod {
                // amount reads a flag, then a Double only when the flag is nonzero. For example,
                // 12.5 arrives as 1 then 12.5, and null as a lone 0.
                return PaymentMethod(
                    _type = parcel.readString(),
                    amount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    c_authcode = parcel.readString(),
                    c_authorization_time = parcel.readString(),
                    c_knetPaymentId = parcel.readString(),
                    c_knetTransactionId = parcel.readString(),
                    c_transactionId = parcel.readString(),
                    image = parcel.readString(),
                    paymentMethodName = parcel.readString(),
                    payment_card = parcel.readParcelable(PaymentMethod::class.java.classLoader),
                    payment_instrument_id = parcel.readString(),
                    payment_method_id = parcel.readString(),
                    c_qpayPun = parcel.readString(),
                    c_qpayTransactionTimestamp = parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PaymentMethod>(size)
        }
    }

    /**
     * Returns 0 because none of the fields written here are file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_type)
        // Writes 1 followed by the Double, or 0 alone when amount is null. This matches the two
        // reads in createFromParcel.
        if (amount == null) out.writeInt(0)  else out.writeInt(1)
            .also { amount?.let { out.writeDouble(it)} }
        out.writeString(c_authcode)
        out.writeString(c_authorization_time)
        out.writeString(c_knetPaymentId)
        out.writeString(c_knetTransactionId)
        out.writeString(c_transactionId)
        out.writeString(image)
        out.writeString(paymentMethodName)
        // writeParcelable records the card's class name before its fields, or a null marker when
        // there is no card. readParcelable then uses the supplied class loader to find
        // PaymentCard's CREATOR.
        out.writeParcelable(payment_card, flags)
        out.writeString(payment_instrument_id)
        out.writeString(payment_method_id)
        out.writeString(c_qpayPun)
        out.writeString(c_qpayTransactionTimestamp)
    }
}
