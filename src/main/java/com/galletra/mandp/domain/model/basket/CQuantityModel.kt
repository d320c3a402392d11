/*
 * Carries an optional maximum and minimum order quantity, both defaulting to 0, and flattens them
 * into an Android Parcel. writeToParcel and CREATOR.createFromParcel must agree on the field order
 * (maximum first, then minimum) and on the same null-marker scheme.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CQuantityModel(
    val maxOrderQuantity: Int? = 0,
    val minOrderQuantity: Int? = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int goes out as a marker int: 0 for null, or 1 followed by the value. A stored
     * 0 therefore stays distinct from null; 5 becomes 1,5 and null becomes 0.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        if (maxOrderQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxOrderQuantity)
        }
        if (minOrderQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minOrderQuantity)
        }
    }

    companion object CREATOR : Parcelable.Creator<CQuantityModel> {
        override fun createFromParcel(parcel: Parcel): CQuantityModel {
            return CQuantityModel(
                with(parcel) {
                    // A 0 marker means null, and no value int follows it to consume.
                    if (readInt() == 0) null
                    else readInt()
                },
                with(parcel) {
                    if (readInt() == 0) null
                    else readInt()
                }

            )
        }

        override fun newArray(size: Int): Array<CQuantityModel?> {
            return arrayOfNulls(size)
        }
    }


}
