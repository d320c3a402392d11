/*
 * Sends a saved payment card's details between Android components by writing each field to a
 * Parcel and rebuilding the object from it. writeToParcel and createFromParcel must handle the
 * fields in the same order, because a Parcel stores values by position only. Each nullable Int is
 * written after a presence flag of 0 or 1.
 */
package com.galletra.mandp.data.model.orderDetails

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
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentCard> {
            override fun createFromParcel(parcel: Parcel) : PaymentCard {
                // Each expiry Int takes two reads: the flag, then the value only when the flag is
                // nonzero. For example, month 7 arrives as 1 then 7, and a missing month as a
                // single 0.
                return PaymentCard(
                    card_type = parcel.readString(),
                    credit_card_token = parcel.readString(),
                    expiration_month = if(parcel.readInt() == 0) null else parcel.readInt(),
                    expiration_year = if(parcel.readInt() == 0) null else parcel.readInt(),
                    holder = parcel.readString(),
                    masked_number = parcel.readString(),
                    number_last_digits = parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PaymentCard>(size)
        }
    }
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(card_type)
        out.writeString(credit_card_token)
        // The .also belongs to the else branch, so a null month writes only the 0.
        if (expiration_month == null) out.writeInt(0)  else out.writeInt(1)
            .also { expiration_month?.let { out.writeInt(it) } }
        if (expiration_year == null) out.writeInt(0)  else out.writeInt(1)
            .also { expiration_year?.let { out.writeInt(it) } }
        out.writeString(holder)
        out.writeString(masked_number)
        out.writeString(number_last_digits)
    }
}
