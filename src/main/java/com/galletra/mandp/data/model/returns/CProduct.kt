/*
 * Describes one product line (id, quantity, reason, shipment id) and moves it through a Parcel.
 * writeToParcel and createFromParcel must agree field by field, because the Parcel carries no
 * field names.
 */
package com.galletra.mandp.data.model.returns

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CProduct(
    var productId: String? = null,
    var quantity: Int? = null,
    var reason: String? = null,
    var shipmentId: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productId)
        // A leading 0/1 marks whether the nullable value follows
        val quantity = quantity
        if (quantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(quantity)
        }
        out.writeString(reason)
        out.writeString(shipmentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CProduct> {
        override fun createFromParcel(parcel: Parcel): CProduct {
            return CProduct(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CProduct?> {
            return arrayOfNulls(size)
        }
    }
}
