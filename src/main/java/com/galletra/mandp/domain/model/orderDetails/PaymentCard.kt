/*
 * Lets a stored card's details pass between Android components as a Parcelable, with
 * createFromParcel reading fields in the same order writeToParcel writes them. Strings use
 * Parcel's own null handling. Each nullable Int is preceded by a presence flag, so a missing month
 * or year comes back as null rather than zero.
 */
package com.galletra.mandp.domain.model.orderDetails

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
        @JvmField val CREATOR: Parcelable.Creator<PaymentCard> = object : Parcelable.Creator<PaymentCard> {
            override fun createFromParcel(parcel: Parcel): PaymentCard {
                val card_type = parcel.readString()
                val credit_card_token = parcel.readString()
                // The flag is read first, and the month is read only when the flag is non-zero. An
                // expiration_month of 7 arrives as 1, 7, and null arrives as a single 0.
                val expiration_month = if (parcel.readInt() == 0) null else parcel.readInt()
                val expiration_year = if (parcel.readInt() == 0) null else parcel.readInt()
                val holder = parcel.readString()
                val masked_number = parcel.readString()
                val number_last_digits = parcel.readString()
                return PaymentCard(card_type, credit_card_token, expiration_month, expiration_year, holder, masked_number, number_last_digits)
            }
            
            override fun newArray(size: Int): Array<PaymentCard?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(card_type)
        out.writeString(credit_card_token)
        // A set value is written as 1 followed by the value, and null as just 0. The reader
        // depends on this order.
        expiration_month.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        expiration_year.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        // These three strings follow both expiry pairs, matching the order read in
        // createFromParcel.
        out.writeString(holder)
        out.writeString(masked_number)
        out.writeString(number_last_digits)
    }
}
