/*
 * Holds one store's address, coordinates, contact details and hours as nullable fields, and can
 * write itself to an Android Parcel and be rebuilt from one. writeToParcel writes the sixteen
 * fields in declaration order, and the Parcel constructor reads them back in that same order. The
 * two must stay in step: adding, removing or reordering a field on one side only shifts every
 * later read. The CREATOR companion is what Android calls to rebuild single instances and arrays.
 */
package com.galletra.mandp.domain.model.basket.shippingmethods

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CStore(
    val ID: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val countryCode: String? = null,
    val googleMapLink: String? = null,
    val imageUrl: String? = null,
    val inventoryListId: String? = null,
    val latitude: Double? = null,
    val localizeName: String? = null,
    val longitude: Double? = null,
    val name: String? = null,
    val phone: String? = null,
    val postalCode: String? = null,
    val stateCode: String? = null,
    val storeHours: String? = null
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. For each Double, a flag of
     * 0 yields null without consuming a double, while any other flag reads the double that follows
     * it.
     */
    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ID)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(countryCode)
        parcel.writeString(googleMapLink)
        parcel.writeString(imageUrl)
        parcel.writeString(inventoryListId)
        // Nullable doubles are written as a presence flag followed by the value
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: a latitude of 51.5 is written as int 1 and then double 51.5, which the
            // constructor reads as flag and value, while a null latitude leaves only the 0.
            parcel.writeDouble(latitude)
        }
        parcel.writeString(localizeName)
        // Uses the same flag-then-value scheme as latitude, placed after localizeName so that it
        // matches the read order.
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(postalCode)
        parcel.writeString(stateCode)
        parcel.writeString(storeHours)
    }

    /**
     * The fields are only strings and doubles, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CStore> {
        override fun createFromParcel(parcel: Parcel): CStore {
            return CStore(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, and a size of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<CStore?> {
            return arrayOfNulls(size)
        }
    }
}
