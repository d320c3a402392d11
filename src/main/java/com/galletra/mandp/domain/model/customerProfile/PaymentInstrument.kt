/*
 * PaymentInstrument holds one stored payment method. Every field is nullable except isValid, which
 * defaults to true. It implements Parcelable by hand: writeToParcel writes the fields in
 * declaration order, and CREATOR.createFromParcel reads them back in that same order through the
 * constructor. The two methods must therefore change together. Each nullable Boolean and each
 * nested object is preceded by an int presence flag.
 */
package com.galletra.mandp.domain.model.customerProfile

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The lint check about a missing creator is suppressed because the named companion object CREATOR
 * below supplies it.
 */
@SuppressLint("ParcelCreator")
data class PaymentInstrument(
    val _type: String? = null,
    val c_canBeDefaultPaymentMethod: Boolean? = null,
    val c_locale: String? = null,
    val c_paymentProcessor: String? = null,
    val creation_date: String? = null,
    val last_modified: String? = null,
    val payment_bank_account: PaymentBankAccount? = null,
    val payment_card: PaymentCard? = null,
    val payment_instrument_id: String? = null,
    val payment_method_id: String? = null,
    val c_isDefault: Boolean? = null,
    val isValid: Boolean = true
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_type)
        // Nullable Boolean: presence flag followed by the value
        if (c_canBeDefaultPaymentMethod == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (c_canBeDefaultPaymentMethod) 1 else 0)
        }
        out.writeString(c_locale)
        out.writeString(c_paymentProcessor)
        out.writeString(creation_date)
        out.writeString(last_modified)
        // Nested objects use the same 0/1 flag. For example, a null payment_card writes only 0, so
        // the reader yields null and reads payment_instrument_id next.
        if (payment_bank_account == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            payment_bank_account.writeToParcel(out, flags)
        }
        if (payment_card == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            payment_card.writeToParcel(out, flags)
        }
        out.writeString(payment_instrument_id)
        out.writeString(payment_method_id)
        if (c_isDefault == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (c_isDefault) 1 else 0)
        }
        // isValid is not nullable, so it is written as a single int with no presence flag before
        // it.
        out.writeInt(if (isValid) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentInstrument> {
        /**
         * Arguments are evaluated left to right, so each read consumes what the matching write
         * produced. For example, c_isDefault = false is written as 1, 0, and the reader sees flag
         * 1 and then 0, giving false.
         */
        override fun createFromParcel(parcel: Parcel) = PaymentInstrument(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else PaymentBankAccount.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PaymentCard.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readInt() != 0 // non-nullable Boolean
        )

        /**
         * Returns an array sized for reading PaymentInstrument arrays from a parcel, with every
         * slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<PaymentInstrument>(size)
    }
}
