/*
 * Holds a store's address, contact details, coordinates, collection time and hours as nullable
 * fields, and packs them into a Parcel so the object can pass between Android components.
 * writeToParcel and CREATOR.createFromParcel handle the fields in exactly the same order. Because
 * a Parcel has no null double, each coordinate is written with an int flag in front of it. Any
 * field added later must go in the same position in both methods.
 */
package com.galletra.mandp.data.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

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
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ID)
        parcel.writeString(address1)
        parcel.writeString(city)
        parcel.writeString(collectInHour)
        parcel.writeString(countryCode)
        parcel.writeString(googleMapLink)
        parcel.writeString(inventoryListId)

        // The flag tells the reader whether a double follows: latitude 51.5 writes 1 then 51.5,
        // while null writes only 0 and no double.
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }

        // localizeName sits between the two coordinates, so the reader must also read a string in
        // exactly this slot.
        parcel.writeString(localizeName)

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

    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {
            // The arguments are matched by position in write order. The named latitude and
            // longitude arguments stay in their own positions, so the string read between them
            // becomes localizeName.
            return Store(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                latitude = if (parcel.readInt() == 0) {
                    null
                } else
                    parcel.readDouble(),

                parcel.readString(),
                longitude = if (parcel.readInt() == 0) {
                    null
                } else
                    parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()

            )
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(parcel: Int): Array<Store?> {
            return arrayOfNulls(parcel)
        }
    }
}
