/*
 * Holds one shipping line's price, tax and identifier data, with every field optional, so it can
 * be passed between Android components through a Parcel. writeToParcel writes the thirteen fields
 * in constructor order. CREATOR.createFromParcel reads them back in that same order, so the two
 * lists must change together. Strings are written directly, while each Double is preceded by an
 * Int presence flag so that null survives the round trip.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The lint check for a missing CREATOR is suppressed because the companion object below supplies
 * one by hand.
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
    val tax_rate: Double? = null,
    val c_type: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_type)
        // A null Double is written as flag 0 alone; a value such as 19.5 is written as flag 1
        // followed by 19.5, so the reader knows whether to consume a Double.
        if (adjusted_tax == null) { out.writeInt(0) } else { out.writeInt(1); out.writeDouble(adjusted_tax) }
        if (base_price == null) { out.writeInt(0) } else { out.writeInt(1); out.writeDouble(base_price) }
        out.writeString(item_id)
        out.writeString(item_text)
        if (price == null) { out.writeInt(0) } else { out.writeInt(1); out.writeDouble(price) }
        if (price_after_item_discount == null) { out.writeInt(0) } else { out.writeInt(1); out.writeDouble(price_after_item_discount) }
        out.writeString(shipment_id)
        if (tax == null) { out.writeInt(0) } else { out.writeInt(1); out.writeDouble(tax) }
        if (tax_basis == null) { out.writeInt(0) } else { out.writeInt(1); out.writeDouble(tax_basis) }
        out.writeString(tax_class_id)
        if (tax_rate == null) { out.writeInt(0) } else { out.writeInt(1); out.writeDouble(tax_rate) }
        out.writeString(c_type)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShippingItem> {
            override fun createFromParcel(parcel: Parcel): ShippingItem {
                // Reads in exactly the write order; a flag of 0 yields null without reading a
                // Double, which keeps the later fields aligned.
                return ShippingItem(
                    parcel.readString(),
                    if (parcel.readInt() == 0) { null } else { parcel.readDouble() },
                    if (parcel.readInt() == 0) { null } else { parcel.readDouble() },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) { null } else { parcel.readDouble() },
                    if (parcel.readInt() == 0) { null } else { parcel.readDouble() },
                    parcel.readString(),
                    if (parcel.readInt() == 0) { null } else { parcel.readDouble() },
                    if (parcel.readInt() == 0) { null } else { parcel.readDouble() },
                    parcel.readString(),
                    if (parcel.readInt() == 0) { null } else { parcel.readDouble() },
                    parcel.readString()
                )
            }

            // Creates an empty array for Parcel array unmarshalling.
            override fun newArray(size: Int): Array<ShippingItem?> {
                return arrayOfNulls(size)
            }

        }
    }
}
