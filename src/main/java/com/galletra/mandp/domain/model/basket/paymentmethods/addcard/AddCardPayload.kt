/*
 * Turns an add-card request into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order, since a Parcel stores no field
 * names. Each nullable number or nested card gets a leading int flag: 0 for null, 1 for present.
 */
package com.galletra.mandp.domain.model.basket.paymentmethods.addcard

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AddCardPayload(
    var amount: Double? = null,
    var payment_card: PaymentCard? = null,
    var payment_method_id: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: amount 12.5 with no card writes 1, 12.5, 0 and then the id string, and reading
        // consumes those same four values in order.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount!!)
        }
        if (payment_card == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The card is written inline with no class tag, which is why the reader calls
            // PaymentCard.CREATOR directly.
            payment_card!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(payment_method_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddCardPayload> {
            override fun createFromParcel(parcel: Parcel): AddCardPayload {
                return AddCardPayload(
                    amount = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readDouble()
                    },
                    payment_card = if (parcel.readInt() == 0) {
                        null
                    } else {
                        PaymentCard.CREATOR.createFromParcel(parcel)
                    },
                    payment_method_id = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AddCardPayload?> {
                return arrayOfNulls(size)
            }
        }
    }
}
