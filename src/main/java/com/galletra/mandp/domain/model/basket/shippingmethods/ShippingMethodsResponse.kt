/*
 * Holds the result of the get-shipping-methods call (a type tag, a version string, a list of
 * ApplicableShippingMethod entries and a default method id) and makes it Parcelable. The list is
 * encoded as a presence flag, then an element count, then each element written by its own
 * writeToParcel. The Parcel constructor rebuilds the list through ApplicableShippingMethod.CREATOR
 * in that same order. The list defaults to empty, but a null list still round-trips as null.
 */
package com.galletra.mandp.domain.model.basket.shippingmethods

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Response Model for Get Shipping Methods API call
 */
@SuppressLint("ParcelCreator")
data class ShippingMethodsResponse(
    val _type: String? = null,
    val _v: String? = null,
    val applicable_shipping_methods: List<ApplicableShippingMethod>? = emptyList(),
    val default_shipping_method_id: String? = null
) : Parcelable {
    /**
     * Example: a list of two methods is read as flag 1, count 2, then two elements. Flag 0 reads
     * no count and gives a null list, so default_shipping_method_id is the next string read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            // The list is sized from the count read just before, so it does not grow while the
            // elements are added.
            val list = ArrayList<ApplicableShippingMethod>(size)
            repeat(size) {
                list.add(ApplicableShippingMethod.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_type)
        parcel.writeString(_v)
        // Presence flag, then the element count and each element
        val methods = applicable_shipping_methods
        if (methods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows how many times to call
            // createFromParcel. An empty list writes 1 then 0 and reads back as an empty list
            // rather than null.
            parcel.writeInt(methods.size)
            for (method in methods) {
                method.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(default_shipping_method_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild instances, and newArray fills the requested size with
     * nulls.
     */
    companion object CREATOR : Parcelable.Creator<ShippingMethodsResponse> {
        override fun createFromParcel(parcel: Parcel): ShippingMethodsResponse {
            return ShippingMethodsResponse(parcel)
        }

        override fun newArray(size: Int): Array<ShippingMethodsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
