/*
 * Describes a shipping option, with its id, name, type, pickup and delivery-slot switches and
 * arrival estimates, and lets Android parcel it. writeToParcel writes the ten fields in
 * declaration order and CREATOR.createFromParcel reads them back in that order, so both lists must
 * change together. The nullable Booleans and the nullable Int each get a flag int first, and the
 * Booleans themselves are then stored as ints too.
 */
package com.galletra.mandp.domain.model.order

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ShippingMethod(
    val _type: String? = null,
    val c_contactlessEnabled: Boolean? = null,
    val c_defaultSlotId: String? = null,
    val c_estimatedArrivalDaysToAdd: Int? = null,
    val c_estimatedArrivalTime: String? = null,
    val c_shipping_type: String? = null,
    val c_storePickupEnabled: Boolean? = null,
    val c_useWithDeliverySlots: Boolean? = null,
    val id: String? = null,
    val name: String? = null
) : Parcelable {

    // Nullable values are written as a presence flag (0 or 1) followed by the value when present
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel)
    {
        writeString(_type)
        // true is written as 1 then 1, false as 1 then 0, and null as a lone 0, so each Boolean
        // takes one or two ints.
        c_contactlessEnabled.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(if (it) 1 else 0) } }
        writeString(c_defaultSlotId)
        // The day count is written as-is after the flag, so zero or negative values survive the
        // round trip unchanged.
        c_estimatedArrivalDaysToAdd.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
        writeString(c_estimatedArrivalTime)
        writeString(c_shipping_type)
        c_storePickupEnabled.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(if (it) 1 else 0) } }
        c_useWithDeliverySlots.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(if (it) 1 else 0) } }
        writeString(id)
        writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ShippingMethod> {
        override fun createFromParcel(parcel: Parcel): ShippingMethod {
            // Arguments are evaluated left to right, matching the write order one field at a time.
            return ShippingMethod(
                parcel.run {
                    readString()
                },
                parcel.run {
                    val bool = readInt()
                    // Any nonzero stored int reads back as true, not only 1.
                    if (bool == 0) null else readInt() != 0
                },
                parcel.run {
                    readString()
                },
                parcel.run {
                    val bool = readInt()
                    if (bool == 0) null else readInt()
                },
                parcel.run {
                    readString()
                },
                parcel.run {
                    readString()
                },
                parcel.run {
                    val bool = readInt()
                    if (bool == 0) null else readInt() != 0
                },
                parcel.run {
                    val bool = readInt()
                    if (bool == 0) null else readInt() != 0
                },
                parcel.run {
                    readString()
                },
                parcel.run {
                    readString()
                }
            )
        }

        override fun newArray(size: Int): Array<ShippingMethod?> {
            return arrayOfNulls(size)
        }
    }


}
