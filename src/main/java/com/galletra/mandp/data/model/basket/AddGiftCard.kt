/*
 * Carries an optional gift-certificate apply flag, number and PIN. It flattens them into a Parcel
 * field by field, and CREATOR reads them back in the same order to rebuild an equal instance.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AddGiftCard(
    val c_applyGiftCertificate: Boolean? = null,
    val c_giftCertificateCardNumber: String? = null,
    val c_giftCertificateCardPin: String? = null
):Parcelable{
    override fun describeContents(): Int {
       return  0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A presence flag precedes the nullable boolean value
        if (c_applyGiftCertificate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Example: true is written as 1 then 1, false as 1 then 0, and null as a single 0.
            out.writeInt(if (c_applyGiftCertificate) 1 else 0)
        }
        out.writeString(c_giftCertificateCardNumber)
        out.writeString(c_giftCertificateCardPin)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddGiftCard> {
            override fun createFromParcel(parcel: Parcel): AddGiftCard {
                // Kotlin evaluates arguments left to right, so the first readInt is the presence
                // flag and the second is consumed only when that flag is nonzero.
                return AddGiftCard(
                    (if (parcel.readInt() == 0) null else parcel.readInt() != 0), parcel.readString(), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AddGiftCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
