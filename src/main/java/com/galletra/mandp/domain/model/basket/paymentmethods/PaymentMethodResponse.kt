/*
 * Holds a payment-methods response made of two strings and an optional list of
 * ApplicablePaymentMethod, and writes it to a Parcel by hand. writeToParcel and
 * Creator.createFromParcel must stay in step: two strings, then a 0/1 marker for the list, then
 * its count, then each element in order.
 */
package com.galletra.mandp.domain.model.basket.paymentmethods

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PaymentMethodResponse(
    val _type: String? = null,
    val _v: String? = null,
    val applicable_payment_methods: List<ApplicablePaymentMethod>? = null
) : Parcelable {
    class Creator : Parcelable.Creator<PaymentMethodResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodResponse {
            return PaymentMethodResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) { null } else {
                    // The count is read only after a nonzero marker; for example, marker 1 and
                    // count 2 yield a two-element list, with each element read from the parcel in
                    // turn.
                    val size = parcel.readInt()
                    ArrayList<ApplicablePaymentMethod>(size).apply {
                        repeat(size) {
                            add(ApplicablePaymentMethod.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PaymentMethodResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodResponse> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_type)
        dest.writeString(_v)
        applicable_payment_methods.let { list ->
            if (list == null) {
                // Zero marks a null list, so the reader skips the count; an empty list instead
                // writes 1 then 0.
                dest.writeInt(0)
            } else {
                // Presence marker followed by the element count
                dest.writeInt(1)
                dest.writeInt(list.size)
                list.forEach { it.writeToParcel(dest, flags) }
            }
        }
    }
}
