/*
 * Holds the availability flags, id and quantity of one bundle product, and lets it be passed
 * through a Parcel. Each Boolean and the quantity go out as an int marker, followed by the value
 * only when it is present. The id sits fourth, between the Booleans, and is written as a plain
 * string. Creator.createFromParcel consumes the same sequence in the same order, and the static
 * CREATOR lets the framework find it.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The CREATOR is provided by hand in the companion object, so this lint check is silenced.
 */
@SuppressLint("ParcelCreator")
data class BundleProduct(
    val available: Boolean? = null,
    val availableForInStorePickup: Boolean? = null,
    val availableForInStorePickupOnly: Boolean? = null,
    val id: String? = null,
    val orderable: Boolean? = null,
    val perpetual: Boolean? = null,
    val quantity: Double? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is written as a presence marker followed by the value when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (available == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (available) 1 else 0)
        }
        if (availableForInStorePickup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (availableForInStorePickup) 1 else 0)
        }
        if (availableForInStorePickupOnly == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (availableForInStorePickupOnly) 1 else 0)
        }
        // Parcel.writeString accepts null itself, so the id needs no marker.
        parcel.writeString(id)
        if (orderable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (orderable) 1 else 0)
        }
        if (perpetual == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (perpetual) 1 else 0)
        }
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, a quantity of 2.0 writes int 1 and then double 2.0; null writes only
            // int 0.
            parcel.writeDouble(quantity)
        }
    }

    class Creator : Parcelable.Creator<BundleProduct> {
        /**
         * Each conditional uses one int for a null value and two reads for a present one. The read
         * sequence must match writeToParcel field for field, including where the id sits.
         */
        override fun createFromParcel(parcel: Parcel): BundleProduct {
            return BundleProduct(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<BundleProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BundleProduct> = Creator()
    }
}
