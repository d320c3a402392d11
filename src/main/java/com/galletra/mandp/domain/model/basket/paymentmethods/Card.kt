/*
 * Describes a kind of card: its type, image, name, the number lengths and prefixes it allows, and
 * its security code length. It is passed between Android components as a Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order, because a Parcel holds only values in
 * sequence, with no field names.
 */
package com.galletra.mandp.domain.model.basket.paymentmethods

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
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_type)
        dest.writeString(card_type)
        if (checksum_verification_enabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean follows its presence flag as another int, so false is written as 1 then
            // 0.
            dest.writeInt(if (checksum_verification_enabled) 1 else 0)
        }
        dest.writeString(image)
        dest.writeString(name)
        dest.writeStringList(number_lengths)
        dest.writeStringList(number_prefixes)
        if (security_code_length == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(security_code_length)
        }
    }

    /**
     * A field added to the constructor must be read here at the same position it is written, or
     * every later field is read wrongly.
     */
    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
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

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }

}
