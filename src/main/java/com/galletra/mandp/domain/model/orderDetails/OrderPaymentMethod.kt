/*
 * Carries one payment option through Android's Parcel mechanism: writeToParcel writes its fields
 * in a fixed order, and the CREATOR reads them back in that same order to rebuild an equal
 * instance. Any field added or reordered must change both sides together, or each later read takes
 * the wrong value.
 */
package com.galletra.mandp.domain.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class OrderPaymentMethod(
    val paymentMethodKey: String = "",
    val paymentMethodValue: String = "",
    val paymentMethodDrawable: Int = 0,
    var cardNoValidationList: ArrayList<Long>? = arrayListOf(),
    var numberLengths: Int = 19,
    
    val pun: String? = null,
    val dateTime: String? = null,
    val amount: String? = null
) : Parcelable {
    
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrderPaymentMethod> = object : Parcelable.Creator<OrderPaymentMethod> {
            override fun createFromParcel(parcel: Parcel): OrderPaymentMethod {
                // The non-null assertion holds because writeToParcel writes these two non-null
                // properties.
                val paymentMethodKey = parcel.readString()!!
                val paymentMethodValue = parcel.readString()!!
                val paymentMethodDrawable = parcel.readInt()
                var cardNoValidationList: ArrayList<Long>? = null
                // Flag 0 means the list was null. Otherwise a size and that many longs follow, so
                // a list [4, 5] arrives as 1, 2, 4, 5. An empty list arrives as 1, 0 and comes
                // back as an empty list rather than null.
                if (parcel.readInt() != 0) {
                    val cardListSize = parcel.readInt()
                    cardNoValidationList = ArrayList(cardListSize)
                    repeat(cardListSize) {
                        cardNoValidationList.add(parcel.readLong())
                    }
                }
                val numberLengths = parcel.readInt()
                val pun = parcel.readString()
                val dateTime = parcel.readString()
                val amount = parcel.readString()
                
                return OrderPaymentMethod(paymentMethodKey, paymentMethodValue, paymentMethodDrawable, cardNoValidationList, numberLengths, pun, dateTime, amount)
            }
            override fun newArray(size: Int): Array<OrderPaymentMethod?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paymentMethodKey)
        out.writeString(paymentMethodValue)
        out.writeInt(paymentMethodDrawable)
        // This must stay the exact mirror of the list read in createFromParcel.
        cardNoValidationList.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it.size)
                for (item in it) {
                    out.writeLong(item)
                }
            }
        }
        out.writeInt(numberLengths)
        out.writeString(pun)
        out.writeString(dateTime)
        out.writeString(amount)
    }
}
