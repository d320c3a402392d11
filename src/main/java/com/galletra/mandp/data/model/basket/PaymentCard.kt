/*
 * Holds a basket's payment card details, all nullable, and moves them through an Android Parcel in
 * a fixed field order shared by writeToParcel and the Parcel constructor.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PaymentCard(
    val _type: String? = null,
    val card_type: String? = null,
    val credit_card_expired: Boolean? = null,
    val credit_card_token: String? = null,
    val expiration_month: Int? = null,
    val expiration_year: Int? = null,
    val holder: String? = null,
    val masked_number: String? = null,
    val number_last_digits: String? = null,
    var cvv: String? = null
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes; the nullable Boolean and both Int fields
     * each start with a presence int, with 0 meaning null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_type)
        dest.writeString(card_type)
        if (credit_card_expired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (credit_card_expired) 1 else 0)
        }
        dest.writeString(credit_card_token)
        // expiration_month = 7 writes 1 then 7, while null writes only 0, so the reader skips the
        // value read.
        if (expiration_month == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(expiration_month)
        }
        if (expiration_year == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(expiration_year)
        }
        dest.writeString(holder)
        dest.writeString(masked_number)
        dest.writeString(number_last_digits)
        // cvv is a var and is written last, so a value assigned after construction is carried
        // along in the parcel.
        dest.writeString(cvv)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentCard> {
        override fun createFromParcel(parcel: Parcel): PaymentCard {
            return PaymentCard(parcel)
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<PaymentCard?> {
            return arrayOfNulls(size)
        }
    }
}
