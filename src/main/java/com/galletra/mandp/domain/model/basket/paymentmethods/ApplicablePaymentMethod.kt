/*
 * Holds one payment method that can be offered for a basket, together with mutable selection,
 * view-type and customer contact and OTP state. It can be passed between Android components as a
 * Parcelable: writeToParcel flattens the fields in a fixed order, and the private Parcel
 * constructor reads them back in that same order. The CREATOR companion rebuilds instances by
 * calling that constructor. Because the format is positional, both sides must always change
 * together.
 */
package com.galletra.mandp.domain.model.basket.paymentmethods

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

@SuppressLint("ParcelCreator")
data class ApplicablePaymentMethod(
    val _type: String? = null,
    var c_note: String? = null,
    val cards: List<Card>? = null,
    val id: String? = null,
    val image: String? = null,
    val name: String? = null,
    val payment_processor_id: String? = null,
    val c_serviceFee: Double? = null,
    val c_serviceFeeProductId: String? = null,
    val c_canBeDefaultPaymentMethod: Boolean = false,
    var isSelected: Boolean = false,
    var viewType : Int= 0,
    var customerPhoneNo : String? = null,
    var customerEmail : String? = null,
    var isVerifiedCustomer : Boolean = false,
    var isEmailAvailable : Boolean = false,
    var isSmsAvailable : Boolean  = false,
    var isOtpModeDisabled : Boolean = false
) : Parcelable {
    /**
     * Each read here must match the write at the same position in writeToParcel, or every later
     * field is decoded from the wrong bytes.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // Presence marker, then size and the cards themselves
        if (parcel.readInt() == 0) null else {
            // The size is only present when the marker was nonzero. For example, a marker of 1 and
            // a size of 2 decode two cards in a row through Card.CREATOR.
            val size = parcel.readInt()
            val list = ArrayList<Card>(size)
            var index = 0
            while (index != size) {
                list.add(Card.CREATOR.createFromParcel(parcel))
                index++
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * Builds an empty method with null fields. The parameters not passed here take their declared
     * defaults.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, false, false,0,null,null,)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_type)
        parcel.writeString(c_note)
        val cards = this.cards
        if (cards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cards.size)
            for (card in cards) {
                card.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(payment_processor_id)
        // The fee is copied to a local so the null check smart-casts it to Double for writeDouble.
        val serviceFee = c_serviceFee
        if (serviceFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(serviceFee)
        }
        parcel.writeString(c_serviceFeeProductId)
        parcel.writeInt(if (c_canBeDefaultPaymentMethod) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(viewType)
        parcel.writeString(customerPhoneNo)
        parcel.writeString(customerEmail)
        parcel.writeInt(if (isVerifiedCustomer) 1 else 0)
        parcel.writeInt(if (isEmailAvailable) 1 else 0)
        parcel.writeInt(if (isSmsAvailable) 1 else 0)
        parcel.writeInt(if (isOtpModeDisabled) 1 else 0)

    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApplicablePaymentMethod> {
        override fun createFromParcel(parcel: Parcel): ApplicablePaymentMethod {
            return ApplicablePaymentMethod(parcel)
        }

        override fun newArray(size: Int): Array<ApplicablePaymentMethod?> {
            // Gives an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }
}
