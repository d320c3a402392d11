/*
 * Holds one bundle product's availability flags, id and quantity, and flattens them into an
 * Android Parcel by hand. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so any change to one must be
 * mirrored in the other. Each nullable non-string field is preceded by an int presence flag.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.galletra.mandp.data.model.basket.Availability

/**
 * Lint's creator check is silenced because the creator is the companion object named CREATOR
 * below.
 */
@SuppressLint("ParcelCreator")
data class BundleProduct(
    val availability: Availability? = null,
    val available: Boolean? = null,
    val availableForInStorePickup: Boolean? = null,
    val availableForInStorePickupOnly: Boolean? = null,
    val id: String? = null,
    val orderable: Boolean? = null,
    val perpetual: Boolean? = null,
    val quantity: Double? = null
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Null writes only 0; otherwise 1 is written, followed by the nested Availability's
            // own fields.
            if (availability == null) {
                writeInt(0)
            } else {
                writeInt(1)
                availability.writeToParcel(dest, flags)
            }
            // Booleans take two ints, presence then value: null writes 0, true writes 1,1 and
            // false writes 1,0.
            if (available == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (available!!) 1 else 0)
            }
            if (availableForInStorePickup == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (availableForInStorePickup!!) 1 else 0)
            }
            if (availableForInStorePickupOnly == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (availableForInStorePickupOnly!!) 1 else 0)
            }
            // writeString encodes null itself, so id needs no presence flag, and the reader uses a
            // bare readString.
            writeString(id)
            if (orderable == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (orderable!!) 1 else 0)
            }
            if (perpetual == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (perpetual!!) 1 else 0)
            }
            // A quantity of 2.0 writes 1 and then the double 2.0; null writes only 0.
            if (quantity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(quantity)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BundleProduct> {
        override fun createFromParcel(parcel: Parcel): BundleProduct {
            // Arguments are evaluated left to right, so each read consumes the parcel in the order
            // writeToParcel produced it, and the first readInt of each pair is the presence flag.
            return BundleProduct(
                if (parcel.readInt() == 0) null else Availability.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble()

            )
        }


        /**
         * The framework calls this to allocate typed arrays when unparcelling arrays of
         * BundleProduct.
         */
        override fun newArray(size: Int): Array<BundleProduct?> {
            return arrayOfNulls(size)
        }
    }
}
