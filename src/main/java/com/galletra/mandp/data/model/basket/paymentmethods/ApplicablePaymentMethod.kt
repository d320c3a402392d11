/*
 * Holds one payment method that a basket can use, with its optional cards, service fee and default
 * flag, and carries it through an Android Parcel. writeToParcel writes the fields in a fixed
 * order, and Creator.createFromParcel reads them back in that same order, so the two must change
 * together. Cards are nested inline through Card.writeToParcel and Card.CREATOR. The CREATOR field
 * in the companion object is the entry point Android uses to rebuild the object.
 */
package com.galletra.mandp.data.model.basket.paymentmethods

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The lint check is silenced because the creator is supplied by hand as the CREATOR field in the
 * companion object below.
 */
@SuppressLint("ParcelCreator")
data class ApplicablePaymentMethod(
    val _type: String? = null,
    val c_note: String? = null,
    val cards: List<Card>? = null,
    val id: String? = null,
    val image: String? = null,
    val name: String? = null,
    val payment_processor_id: String? = null,
    val c_serviceFee: Double? = null,
    val c_serviceFeeProductId: String? = null,
    val c_canBeDefaultPaymentMethod: Boolean = false
) : Parcelable
{
    // The write order here is the whole format: createFromParcel reads the same sequence, so a new
    // field must be added at the same position in both.
    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(_type)
        parcel.writeString(c_note)
        // A leading 0 marks a null value, 1 is followed by the value itself
        if (cards == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            // The size comes before the items so the reader knows how many Card records follow; an
            // empty list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(cards.size)
            for (card in cards)
            {
                // Each card is written inline with no null marker of its own, so its record must
                // be read by Card.CREATOR at exactly this point.
                card.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(payment_processor_id)
        // For example, a null fee writes only 0, while a fee of 2.5 writes 1 and then 2.5.
        if (c_serviceFee == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            parcel.writeDouble(c_serviceFee)
        }
        parcel.writeString(c_serviceFeeProductId)
        // The non-null Boolean takes one int, 1 or 0, with no null marker.
        parcel.writeInt(if (c_canBeDefaultPaymentMethod) 1 else 0)
    }

    override fun describeContents(): Int
    {
        return 0
    }

    class Creator : Parcelable.Creator<ApplicablePaymentMethod>
    {
        /**
         * A read out of order shifts every later read, and the remaining fields come back wrong.
         */
        override fun createFromParcel(parcel: Parcel): ApplicablePaymentMethod
        {
            val type = parcel.readString()
            val note = parcel.readString()
            val cardList: ArrayList<Card>?
            if (parcel.readInt() == 0)
            {
                cardList = null
            }
            else
            {
                val size = parcel.readInt()
                cardList = ArrayList(size)
                for (index in 0 until size)
                {
                    cardList.add(Card.CREATOR.createFromParcel(parcel))
                }
            }
            val id = parcel.readString()
            val image = parcel.readString()
            val name = parcel.readString()
            val paymentProcessorId = parcel.readString()
            // The double is read only when its marker is nonzero, matching the write side.
            val serviceFee = if (parcel.readInt() != 0) parcel.readDouble() else null
            val serviceFeeProductId = parcel.readString()
            // Any nonzero int reads as true.
            val canBeDefault = parcel.readInt() != 0
            return ApplicablePaymentMethod(
                type,
                note,
                cardList,
                id,
                image,
                name,
                paymentProcessorId,
                serviceFee,
                serviceFeeProductId,
                canBeDefault
            )
        }

        override fun newArray(size: Int): Array<ApplicablePaymentMethod?>
        {
            return arrayOfNulls(size)
        }
    }

    companion object
    {
        // @JvmField exposes CREATOR as a plain static field, which is where Android's Parcel looks
        // for the creator.
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicablePaymentMethod> = Creator()
    }
}
