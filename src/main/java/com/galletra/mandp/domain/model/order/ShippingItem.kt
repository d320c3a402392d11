/*
 * Carries one shipping line item's price and tax figures as nullable values and lets Android pass
 * it between components as a Parcelable. writeToParcel flattens the twelve fields in declaration
 * order, and CREATOR.createFromParcel rebuilds an instance by reading them back in that same
 * order, so the two sequences must stay in step. Strings use the parcel's own string encoding,
 * while each nullable Double gets a separate flag int before its value.
 */
package com.galletra.mandp.domain.model.order

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Suppresses the lint check on the Parcelable creator; the companion object below is named
 * CREATOR, the name Android looks up when unparceling.
 */
@SuppressLint("ParcelCreator")
data class ShippingItem(
    val _type: String? = null,
    val adjusted_tax: Double? = null,
    val base_price: Double? = null,
    val item_id: String? = null,
    val item_text: String? = null,
    val price: Double? = null,
    val price_after_item_discount: Double? = null,
    val shipment_id: String? = null,
    val tax: Double? = null,
    val tax_basis: Double? = null,
    val tax_class_id: String? = null,
    val tax_rate: Double? = null
) : Parcelable {

    // Nullable doubles are written as a presence flag (0 or 1) followed by the value when present
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel)
    {
        // Any field added, removed or reordered here must change the same way in createFromParcel,
        // or later reads land on the wrong values.
        writeString(_type)
        // For example, adjusted_tax = 1.5 writes the int 1 then the double 1.5, while null writes
        // only the int 0.
        adjusted_tax.let { if (it == null) writeInt(0) else { writeInt(1); writeDouble(it) } }
        base_price.let { if (it == null) writeInt(0) else { writeInt(1); writeDouble(it) } }
        writeString(item_id)
        writeString(item_text)
        price.let { if (it == null) writeInt(0) else { writeInt(1); writeDouble(it) } }
        price_after_item_discount.let { if (it == null) writeInt(0) else { writeInt(1); writeDouble(it) } }
        writeString(shipment_id)
        tax.let { if (it == null) writeInt(0) else { writeInt(1); writeDouble(it) } }
        tax_basis.let { if (it == null) writeInt(0) else { writeInt(1); writeDouble(it) } }
        writeString(tax_class_id)
        tax_rate.let { if (it == null) writeInt(0) else { writeInt(1); writeDouble(it) } }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ShippingItem> {
        override fun createFromParcel(parcel: Parcel): ShippingItem {
            // Constructor arguments are evaluated left to right, so each run block consumes the
            // next value from the parcel in the order writeToParcel produced it.
            return ShippingItem(
                parcel.run {
                    readString()
                },
                parcel.run {
                    val bool = readInt()
                    // A flag of 0 yields null without reading further, and any other flag value
                    // reads the following double.
                    if (bool == 0) null else readDouble()
                },
                parcel.run {
                    val bool = readInt()
                    if (bool == 0) null else readDouble()
                },
                parcel.run {
                    readString()
                },
                parcel.run {
                    readString()
                },
                parcel.run {
                    val bool = readInt()
                    if (bool == 0) null else readDouble()
                },
                parcel.run {
                    val bool = readInt()
                    if (bool == 0) null else readDouble()
                },
                parcel.run {
                    readString()
                },
                parcel.run {
                    val bool = readInt()
                    if (bool == 0) null else readDouble()
                },
                parcel.run {
                    val bool = readInt()
                    if (bool == 0) null else readDouble()
                },
                parcel.run {
                    readString()
                },
                parcel.run {
                    val bool = readInt()
                    if (bool == 0) null else readDouble()
                }
            )
        }

        override fun newArray(size: Int): Array<ShippingItem?> {
            return arrayOfNulls(size)
        }
    }
}
