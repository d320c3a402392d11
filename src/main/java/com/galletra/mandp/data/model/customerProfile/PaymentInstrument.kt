/*
 * Holds one payment instrument with all-nullable fields and writes it to an Android Parcel and
 * back. writeToParcel and createFromParcel must keep the same field order. Each nullable Boolean
 * and nested object is preceded by a presence int (0 for null, 1 for present), so the reader knows
 * whether a value follows.
 */
package com.galletra.mandp.data.model.customerProfile

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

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
    val c_isDefault : Boolean? = null
): Parcelable {
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(_type)
        // A nullable Boolean takes up to two ints: the presence flag, then the value. For example,
        // false writes 1 then 0, and null writes only 0.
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
        if (payment_bank_account == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested account is written inline right after its flag. The reader passes the
            // same parcel to PaymentBankAccount.CREATOR, so that class must read back exactly what
            // it writes.
            payment_bank_account.writeToParcel(out, i)
        }

        if (payment_card == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            payment_card.writeToParcel(out, i)
        }
        out.writeString(payment_instrument_id)
        out.writeString(payment_method_id)
        if (c_isDefault == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (c_isDefault) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentInstrument> {
        override fun createFromParcel(parcel: Parcel): PaymentInstrument {
            // Arguments are read positionally in constructor order, mirroring writeToParcel. The
            // second readInt in each Boolean expression runs only when the presence flag was
            // nonzero.
            return PaymentInstrument(
                parcel.readString(),
                if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PaymentBankAccount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PaymentCard.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true
            )
        }

        override fun newArray(size: Int): Array<PaymentInstrument?> {
            return arrayOfNulls(size)
        }
    }
}
