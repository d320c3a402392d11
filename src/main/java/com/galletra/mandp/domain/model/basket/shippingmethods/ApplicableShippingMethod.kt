/*
 * Holds one shipping option and lets it travel between Android components as a Parcelable,
 * together with its delivery slots and pickup store. writeToParcel writes the fields in
 * constructor order, and Creator.createFromParcel reads them back positionally in that same order,
 * so any added, removed or reordered field must change both sides together. Strings are written
 * and read directly, while nullable lists, numbers, booleans and the store are preceded by a
 * presence int. The slots and the store are written inline through their own writeToParcel and
 * CREATOR, so their layouts become part of this one.
 */
package com.galletra.mandp.domain.model.basket.shippingmethods

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ApplicableShippingMethod(
    val _type: String? = null,
    val c_defaultSlotId: String? = null,
    val c_deliverySlotKey: String? = null,
    val c_deliverySlots: List<CDeliverySlot>? = null,
    val c_estimatedArrivalDaysToAdd: Int? = null,
    val c_estimatedArrivalTime: String? = null,
    val c_shipping_type: String? = null,
    val c_location_type: String? = null,
    val c_store: CStore? = null,
    val c_storePickupEnabled: Boolean? = null,
    val c_useWithDeliverySlots: Boolean? = null,
    val id: String? = null,
    val name: String? = null,
    val price: Double? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicableShippingMethod> = Creator()
    }

    class Creator : Parcelable.Creator<ApplicableShippingMethod> {
        // Nullable values are preceded by a presence flag (0 = null).
        override fun createFromParcel(parcel: Parcel): ApplicableShippingMethod {
            // Arguments are positional, so each read must land on the constructor parameter whose
            // value was written at that point.
            return ApplicableShippingMethod(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // A present list is stored as its size followed by that many slot records, so
                    // two slots read as 1, 2, slot, slot. An empty list is written as 1, 0 and
                    // comes back empty rather than null.
                    val size = parcel.readInt()
                    val list = ArrayList<CDeliverySlot>(size)
                    // Each slot read consumes exactly the fields CDeliverySlot writes, which
                    // leaves the parcel positioned at the arrival-days flag.
                    repeat(size) { list.add(CDeliverySlot.CREATOR.createFromParcel(parcel)) }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CStore.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        /**
         * The framework fills the returned null slots itself.
         */
        override fun newArray(size: Int): Array<ApplicableShippingMethod?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match the reads in createFromParcel step for step, from _type through
     * price.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(_type)
        writeString(c_defaultSlotId)
        writeString(c_deliverySlotKey)
        // The write order inside this branch is flag, size, then each slot.
        if (c_deliverySlots == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(c_deliverySlots.size)
            for (slot in c_deliverySlots) slot.writeToParcel(out, flags)
        }
        if (c_estimatedArrivalDaysToAdd == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(c_estimatedArrivalDaysToAdd)
        }
        writeString(c_estimatedArrivalTime)
        writeString(c_shipping_type)
        writeString(c_location_type)
        if (c_store == null) writeInt(0)
        else {
            writeInt(1)
            c_store.writeToParcel(out, flags)
        }
        if (c_storePickupEnabled == null) writeInt(0)
        else {
            writeInt(1)
            // A boolean becomes two ints: null is 0, false is 1, 0 and true is 1, 1. The reader
            // turns the second int back with != 0.
            writeInt(if (c_storePickupEnabled) 1 else 0)
        }
        if (c_useWithDeliverySlots == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(if (c_useWithDeliverySlots) 1 else 0)
        }
        writeString(id)
        writeString(name)
        // Price is the final field, so a misaligned earlier read shows up here as a wrong or
        // failed double.
        if (price == null) writeInt(0)
        else {
            writeInt(1)
            writeDouble(price)
        }
    }
}
