/*
 * Pairs an attribute's display name with its display value and carries the pair through an Android
 * Parcel as two strings.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CVariationAttribute(
    val display_name: String? = null,
    val display_value: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // The name is written before the value, and createFromParcel reads them in that same
        // order. Either may be null, since writeString and readString handle null.
        parcel.writeString(display_name)
        parcel.writeString(display_value)
    }

    companion object CREATOR : Parcelable.Creator<CVariationAttribute> {
        override fun createFromParcel(parcel: Parcel): CVariationAttribute {
            return CVariationAttribute(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CVariationAttribute?> {
            return arrayOfNulls(size)
        }
    }

}
