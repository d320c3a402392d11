/*
 * Carries one store's address, map link, image, coordinates, name, phone and hours, and passes it
 * between Android components as a Parcelable. A Parcel holds no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. StoreList relies on this
 * layout to write and read each of its stores.
 */
package com.galletra.mandp.data.model.stores

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to null, so a Store can be built from any subset of its values.
 */
@SuppressLint("ParcelCreator")
data class Store(
    val address1: String? = null,
    val address2: String? = null,
    val c_googleMapLink: String? = null,
    val city: String? = null,
    val image: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val name: String? = null,
    val phone: String? = null,
    val store_hours: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the first five strings, then latitude and longitude, then the last three strings.
     * Changing this order without changing createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(c_googleMapLink)
        parcel.writeString(city)
        parcel.writeString(image)
        // Nullable doubles are written as a presence flag followed by the value
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(store_hours)
    }

    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {
            val address1 = parcel.readString()
            val address2 = parcel.readString()
            val c_googleMapLink = parcel.readString()
            val city = parcel.readString()
            val image = parcel.readString()
            // A zero flag yields null without reading a double, which matches the skipped write
            // and keeps the next read in step.
            val latitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            val longitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            val name = parcel.readString()
            val phone = parcel.readString()
            val store_hours = parcel.readString()
            return Store(
                address1,
                address2,
                c_googleMapLink,
                city,
                image,
                latitude,
                longitude,
                name,
                phone,
                store_hours
            )
        }

        /**
         * Gives arrays of Store whose slots all start as null.
         */
        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }
    }
}
