/*
 * Carries the stock and pickup state of one basket entry and copies it through an Android Parcel
 * by hand. writeToParcel and Creator.createFromParcel must walk the fields in the same order,
 * because Kotlin evaluates the constructor arguments left to right and each argument takes the
 * next values from the parcel. Every nullable field except id is preceded by an int flag, 0 for
 * null and 1 for present, so adding, removing or reordering a field means changing both methods
 * together.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CAvailability(
    val availability: com.galletra.mandp.data.model.basket.Availability? = null,
    val available: Boolean? = null,
    val availableForInStorePickup: Boolean? = null,
    val id: String? = null,
    val availableForInStorePickupOnly: Boolean? = null,
    val availableToSell: Double? = null,
    val bundleProductList: List<com.galletra.mandp.data.model.basket.BundleProduct>? = null
) : Parcelable {
    class Creator : Parcelable.Creator<com.galletra.mandp.data.model.basket.CAvailability> {
        override fun createFromParcel(parcel: Parcel): com.galletra.mandp.data.model.basket.CAvailability {
            // Each flag int is read before its value, and a Boolean comes back as true for any
            // nonzero int, so available = false travels as 1 then 0.
            return com.galletra.mandp.data.model.basket.CAvailability(
                if (parcel.readInt() == 0) null else com.galletra.mandp.data.model.basket.Availability.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else {
                    // An empty list is written as 1 then 0 and rebuilt as an empty list, not null;
                    // with two bundles the stream holds 1, 2 and then the two bundle payloads.
                    val size = parcel.readInt()
                    ArrayList<com.galletra.mandp.data.model.basket.BundleProduct>(size).apply {
                        for (i in 0 until size) {
                            add(com.galletra.mandp.data.model.basket.BundleProduct.CREATOR.createFromParcel(parcel))
                        }
                    }
                })
        }

        override fun newArray(size: Int): Array<com.galletra.mandp.data.model.basket.CAvailability?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.galletra.mandp.data.model.basket.CAvailability> = Creator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (availability == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            availability.writeToParcel(out, flags)
        }
        if (available == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (available) 1 else 0)
        }
        if (availableForInStorePickup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (availableForInStorePickup) 1 else 0)
        }
        // id has no flag because writeString records a null itself and readString returns it as
        // null.
        out.writeString(id)
        if (availableForInStorePickupOnly == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (availableForInStorePickupOnly) 1 else 0)
        }
        if (availableToSell == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(availableToSell)
        }
        if (bundleProductList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bundleProductList.size)
            bundleProductList.forEach { it.writeToParcel(out, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
