/*
 * Holds optional card details (type, expiry month and year, holder, number) and writes them to an
 * Android Parcel. writeToParcel writes the five fields in declaration order and
 * Creator.createFromParcel reads them in the same order. AddCardPayload embeds this layout inline
 * through CREATOR, so any change here shifts its reading too.
 */
package com.galletra.mandp.data.model.basket.addcard

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PaymentCard(
    val card_type: String ?= null,
    val expiration_month: Int ?= null,
    val expiration_year: Int ?= null,
    val holder: String ?= null,
    val number: String ?= null
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(card_type)
        // The Int fields need a 0/1 flag because Parcel has no nullable int. Month 7 with no year
        // writes 1, 7, 0, and the reader then returns 7 and null.
        if(expiration_month == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(expiration_month)
        }

        if(expiration_year == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(expiration_year)
        }
        parcel.writeString(holder)
        parcel.writeString(number)

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentCard> {
        override fun createFromParcel(parcel: Parcel): PaymentCard {
            return PaymentCard(
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentCard> = Creator()
    }
}
