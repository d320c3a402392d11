/*
 * Holds one product line of a cancellation request and copies it to and from an Android Parcel by
 * hand. writeToParcel and CREATOR.createFromParcel must follow the same order: a null-flag int
 * with the optional quantity, then productId, reason and shipmentId as strings.
 */
package com.galletra.mandp.data.model.cancel

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CProduct(
    var cancelQuantity: Int? = null,
    var productId: String? = null,
    var reason: String? = null,
    var shipmentId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null quantity is written as the single flag 0, and a set one as flag 1 followed by the
        // value, so 5 becomes 1, 5.
        if (cancelQuantity == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            cancelQuantity?.let { out.writeInt(it) }
        }
        out.writeString(productId)
        out.writeString(reason)
        out.writeString(shipmentId)
    }

    companion object CREATOR : Parcelable.Creator<CProduct> {
        override fun createFromParcel(parcel: Parcel): CProduct {
            return CProduct(
                if (parcel.readInt()==0) null
                else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CProduct?> {
            return arrayOfNulls(size)
        }
    }

}
