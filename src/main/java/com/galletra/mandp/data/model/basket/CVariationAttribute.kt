/*
 * Parcels a variation attribute's name and displayed value as two strings, read back in the order
 * they were written.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CVariationAttribute(
    val display_name: String? = null,
    val display_value: String? = null
): Parcelable {

    companion object CREATOR : Parcelable.Creator<CVariationAttribute> {
        override fun createFromParcel(parcel: Parcel): CVariationAttribute {
            // Either string may be null. readString and writeString carry null through, so unlike
            // the Int, Double and Boolean fields in the other models, no presence flag is needed.
            return CVariationAttribute(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CVariationAttribute?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.display_name)
        out.writeString(this.display_value)
    }

}
