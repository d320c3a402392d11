/*
 * Holds one store's address, map link, image, coordinates, phone, hours and a mutable selection
 * flag, and copies itself through an Android Parcel by hand. The secondary constructor must read
 * fields in exactly the order writeToParcel writes them. Nullable numbers and the Boolean are each
 * preceded by an int presence marker. CREATOR sends all unparceling through that constructor.
 */
package com.galletra.mandp.domain.model.stores

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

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
    val store_hours: String? = null,
    var selected: Boolean? = false,

    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(c_googleMapLink)
        parcel.writeString(city)
        parcel.writeString(image)
        // The marker is written before the value so the reader stays aligned; leaving it out would
        // shift every later read.
        if (latitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(store_hours)
        // A null selected writes only the 0 marker, so it reads back as null rather than false.
        if (selected == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected==true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {
            return Store(parcel)
        }

        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }
    }
}
