/*
 * Carries an optional amount, payment card and payment method id, and lets the object travel
 * through an Android Parcel. writeToParcel writes the fields in a fixed order and the nested
 * Creator reads them back in that same order, so both sides must change together.
 */
package com.galletra.mandp.data.model.basket.addcard

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AddCardPayload(
    val amount: Double ?= null,
    val payment_card: PaymentCard ?= null,
    val payment_method_id: String ?= null
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable non-string field gets a 0/1 presence flag before its value. For example,
        // amount 12.5 with no card writes 1, 12.5, 0, then the id string, and the reader rebuilds
        // 12.5 and null.
        if(amount == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }

        if(payment_card == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The card's fields are written inline, so the reader must call PaymentCard.CREATOR
            // right after it reads flag 1.
            payment_card.writeToParcel(parcel,flags)
        }

        parcel.writeString(payment_method_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AddCardPayload> {
        override fun createFromParcel(parcel: Parcel): AddCardPayload {
            return AddCardPayload(
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                if(parcel.readInt() == 0) null else PaymentCard.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddCardPayload?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddCardPayload> = Creator()
    }
}
