/*
 * Pairs a basket id with a customer id and carries them across a Parcel as two nullable strings,
 * written and read in the same order: basket_id, then customer_id.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class MergeBasket(
    val basket_id: String? = null,
    val customer_id: String? = null,
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(basket_id)
        parcel.writeString(customer_id)
    }
    companion object CREATOR : Parcelable.Creator<MergeBasket> {
        override fun createFromParcel(parcel: Parcel): MergeBasket {
            // The read order must match writeToParcel, because swapping the two readString calls
            // would silently exchange the ids.
            return MergeBasket(
                parcel.readString(),
                parcel.readString(),

                )
        }

        override fun newArray(size: Int): Array<MergeBasket?> {
            return arrayOfNulls(size)
        }
    }
}
