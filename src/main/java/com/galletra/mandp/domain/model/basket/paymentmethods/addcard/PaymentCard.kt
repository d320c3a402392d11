/*
 * Carries card details (type, expiry, holder, number, security code) through a Parcel, either on
 * its own or nested inside AddCardPayload. Strings go through writeString and readString, which
 * carry null themselves. The two Int? expiry fields each get a leading int flag: 0 for null, or 1
 * followed by the value. createFromParcel must read in exactly the write order, or every later
 * field shifts and takes a wrong value.
 */
package com.galletra.mandp.domain.model.basket.paymentmethods.addcard

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PaymentCard(
    var card_type: String? = null,
    var expiration_month: Int? = null,
    var expiration_year: Int? = null,
    var holder: String? = null,
    var number: String? = null,
    var security_code: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(card_type)
        // Example: month 7 with year null writes 1, 7, 0. The reader sees flag 1 and takes 7, then
        // sees flag 0 and leaves year null.
        if (expiration_month == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expiration_month!!)
        }
        if (expiration_year == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expiration_year!!)
        }
        parcel.writeString(holder)
        parcel.writeString(number)
        parcel.writeString(security_code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentCard> {
            override fun createFromParcel(parcel: Parcel): PaymentCard {
                return PaymentCard(
                    card_type = parcel.readString(),
                    expiration_month = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    expiration_year = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    holder = parcel.readString(),
                    number = parcel.readString(),
                    security_code = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PaymentCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
