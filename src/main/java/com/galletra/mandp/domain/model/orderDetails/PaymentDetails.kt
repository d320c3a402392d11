/*
 * Packs a payment summary row into a Parcel so it can cross Android component boundaries, with
 * createFromParcel reading fields back in exactly the order writeToParcel writes them. Each
 * nullable Double or Boolean is written as a presence flag followed by its value, so null, true
 * and false each survive the round trip as themselves.
 */
package com.galletra.mandp.domain.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PaymentDetails(
    val title: String? = null,
    val amount: Double? = null,
    val payment_method_id: String? = null,
    val isFontChangeAmount: Boolean? = false,
    val isFontChangeTitle: Boolean? = false,
    val isColorChange: Boolean? = false
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentDetails> = object : Parcelable.Creator<PaymentDetails> {
            override fun createFromParcel(parcel: Parcel): PaymentDetails {
                val title = parcel.readString()
                // Flag 0 yields null; otherwise a double follows, so an amount of 12.5 arrives as
                // 1, 12.5.
                val amount = if (parcel.readInt() == 0) null else parcel.readDouble()
                val payment_method_id = parcel.readString()
                // Each Boolean takes two ints: a presence int, then 1 or 0. So false arrives as 1,
                // 0 and null as a lone 0. A written null therefore comes back as null, not as the
                // constructor default of false.
                val isFontChangeAmount = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val isFontChangeTitle = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val isColorChange = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                
                return PaymentDetails(title, amount, payment_method_id, isFontChangeAmount, isFontChangeTitle, isColorChange)
            }
            
            override fun newArray(size: Int): Array<PaymentDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // Each flag written here must pair with a matching readInt in createFromParcel at the same
        // place in the sequence.
        amount.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(it)
            }
        }
        out.writeString(payment_method_id)
        isFontChangeAmount.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // True is encoded as 1 and false as 0, which the reader turns back into a Boolean
                // with != 0.
                out.writeInt(if (it) 1 else 0)
            }
        }
        isFontChangeTitle.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        isColorChange.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
    }
}
