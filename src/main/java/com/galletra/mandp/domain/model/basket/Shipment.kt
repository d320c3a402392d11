/*
 * A basket shipment's tax totals, shipping method, address and delivery slot data, carried between
 * Android components as a Parcelable. Nothing in the parcel marks which field a value belongs to,
 * so writeToParcel and createFromParcel must handle the same fields in the same order. Strings go
 * through writeString and readString, which carry null themselves. Nullable numbers and nested
 * objects get an int presence flag before their value. The non-null gift flag is stored as 1 or 0.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The lint check for a missing CREATOR is suppressed because the companion object below supplies
 * the creator by hand.
 */
@SuppressLint("ParcelCreator")
data class Shipment(
    val _type: String? = null,
    val adjusted_merchandize_total_tax: Double? = null,
    val adjusted_shipping_total_tax: Double? = null,
    val c_location_type: String? = null,
    val c_shipping_type: String? = null,
    val c_source_location: Int? = null,
    val gift: Boolean,
    val merchandize_total_tax: Double? = null,
    val product_sub_total: Double? = null,
    val product_total: Double? = null,
    val shipment_id: String? = null,
    val shipment_total: Double? = null,
    val shipping_method: ShippingMethod? = null,
    val shipping_address: ShippingAddress? = null,
    val shipping_status: String? = null,
    val shipping_total: Double? = null,
    val shipping_total_tax: Double? = null,
    val tax_total: Double? = null,
    val c_delivery_slot: String? = null,
    val c_shipmentLocationCountryCode: String? = null,
    val c_delivery_slot_key:String? = null,
    val c_delivery_time: String? = null,
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Shipment> = object : Parcelable.Creator<Shipment> {
            // The arguments are positional and follow the constructor's order, which is also the
            // write order. A flag of 0 gives null and reads no value, so the next read starts at
            // the next field. Any non-zero int read for gift becomes true.
            override fun createFromParcel(parcel: Parcel) = Shipment(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else ShippingMethod.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ShippingAddress.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int) = Array<Shipment?>(size) { null }
        }
    }

    /**
     * Any field added here must be read at the same position in createFromParcel, or every later
     * read gets the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // nullable values are preceded by a 0/1 presence flag
        out.apply {
            writeString(_type)
            // The also block runs after writeInt(1), so the flag comes before the value. For
            // example, 12.5 writes 1 and then 12.5, while null writes only 0.
            if (adjusted_merchandize_total_tax == null) writeInt(0) else writeInt(1).also { writeDouble(adjusted_merchandize_total_tax) }
            if (adjusted_shipping_total_tax == null) writeInt(0) else writeInt(1).also { writeDouble(adjusted_shipping_total_tax) }
            writeString(c_location_type)
            writeString(c_shipping_type)
            if (c_source_location == null) writeInt(0) else writeInt(1).also { writeInt(c_source_location) }
            // gift is non-null, so it is written as 1 or 0 with no presence flag.
            writeInt(if (gift) 1 else 0)
            if (merchandize_total_tax == null) writeInt(0) else writeInt(1).also { writeDouble(merchandize_total_tax) }
            if (product_sub_total == null) writeInt(0) else writeInt(1).also { writeDouble(product_sub_total) }
            if (product_total == null) writeInt(0) else writeInt(1).also { writeDouble(product_total) }
            writeString(shipment_id)
            if (shipment_total == null) writeInt(0) else writeInt(1).also { writeDouble(shipment_total) }
            // The nested object writes its own fields inline into the same parcel, after the flag,
            // with the same flags value. Its CREATOR reads them back.
            if (shipping_method == null) writeInt(0) else writeInt(1).also { shipping_method.writeToParcel(out, flags) }
            if (shipping_address == null) writeInt(0) else writeInt(1).also { shipping_address.writeToParcel(out, flags) }
            writeString(shipping_status)
            if (shipping_total == null) writeInt(0) else writeInt(1).also { writeDouble(shipping_total) }
            if (shipping_total_tax == null) writeInt(0) else writeInt(1).also { writeDouble(shipping_total_tax) }
            if (tax_total == null) writeInt(0) else writeInt(1).also { writeDouble(tax_total) }
            writeString(c_delivery_slot)
            writeString(c_shipmentLocationCountryCode)
            writeString(c_delivery_slot_key)
            writeString(c_delivery_time)
        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0
}
