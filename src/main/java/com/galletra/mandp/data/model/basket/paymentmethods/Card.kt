/*
 * Describes one card type accepted by a payment method: its number lengths and prefixes, its
 * security code length and whether checksum verification is on. It is written and read inline
 * inside an ApplicablePaymentMethod record, so createFromParcel must consume exactly what
 * writeToParcel produced. Any extra or missing read would throw off the enclosing record.
 */
package com.galletra.mandp.data.model.basket.paymentmethods

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Card(
    val _type: String? = null,
    val card_type: String? = null,
    val checksum_verification_enabled: Boolean? = null,
    val image: String? = null,
    val name: String? = null,
    val number_lengths: List<String>? = null,
    val number_prefixes: List<String>? = null,
    val security_code_length: Int? = null
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(_type)
        parcel.writeString(card_type)
        // A leading 0 marks a null value, 1 is followed by the value itself
        if (checksum_verification_enabled == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            // The nullable Boolean takes up to two ints: null gives 0, false gives 1 then 0, and
            // true gives 1 then 1.
            parcel.writeInt(if (checksum_verification_enabled) 1 else 0)
        }
        parcel.writeString(image)
        parcel.writeString(name)
        // writeStringList handles a null list itself, and createStringArrayList returns null for
        // it on the way back.
        parcel.writeStringList(number_lengths)
        parcel.writeStringList(number_prefixes)
        if (security_code_length == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            parcel.writeInt(security_code_length)
        }
    }

    override fun describeContents(): Int
    {
        return 0
    }

    class Creator : Parcelable.Creator<Card>
    {
        /**
         * Kotlin evaluates the constructor arguments left to right, so their order is the read
         * order, and reordering them breaks the format.
         */
        override fun createFromParcel(parcel: Parcel): Card
        {
            return Card(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Card?>
        {
            return arrayOfNulls(size)
        }
    }

    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<Card> = Creator()
    }
}
