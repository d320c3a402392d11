/*
 * Holds one store's address, contact, location and opening-hours details and passes them between
 * Android components as a Parcelable. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back positionally in that same order, so both lists must
 * change together. The nullable latitude and longitude are each preceded by an int flag: 1
 * followed by the double when present, 0 alone when null.
 */
package com.galletra.mandp.domain.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The lint check for a missing CREATOR is suppressed; the companion object named CREATOR below
 * supplies it.
 */
@SuppressLint("ParcelCreator")
data class Store(
    val ID: String? = null,
    val address1: String? = null,
    val city: String? = null,
    val collectInHour: String? = null,
    val countryCode: String? = null,
    val googleMapLink: String? = null,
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
    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {
            // The arguments are positional and must follow writeToParcel's order exactly; swapping
            // two string reads would silently swap those fields, such as address1 and city, in the
            // rebuilt object.
            return Store(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Gives the framework an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ID)
        out.writeString(address1)
        out.writeString(city)
        out.writeString(collectInHour)
        out.writeString(countryCode)
        out.writeString(googleMapLink)
        out.writeString(inventoryListId)
        // A null latitude writes only 0, so the reader skips readDouble; a latitude of 12.5 writes
        // 1 then 12.5.
        latitude?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?:out.writeInt(0)
        out.writeString(localizeName)
        // Same flag scheme as latitude, so the reader stays aligned with the following
        // localizeName/name strings.
        longitude?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?:out.writeInt(0)
        out.writeString(name)
        out.writeString(phone)
        out.writeString(postalCode)
        out.writeString(stateCode)
        out.writeString(storeHours)
    }
}
