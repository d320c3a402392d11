/*
 * Carries one basket shipment as nullable fields and writes its Android Parcelable form by hand,
 * so it can be passed between components. writeToParcel emits the fields in declaration order.
 * Strings go straight through writeString, which accepts null. Each nullable number, boolean or
 * nested object is preceded by an int presence flag: 0 means absent, and 1 means a value follows.
 * CREATOR.createFromParcel reads that same sequence by position back into the constructor, so any
 * change to a field's order or encoding has to be made in both methods.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class Shipment(
        val _type: String? = null,
        val adjusted_merchandize_total_tax: Double? = null,
        val adjusted_shipping_total_tax: Double? = null,
        val c_location_type: String? = null,
        val c_shipping_type: String? = null,
        val c_source_location: Int? = null,
        val gift: Boolean? = null,
        val merchandize_total_tax: Double? = null,
        val product_sub_total: Double? = null,
        val product_total: Double? = null,
        val shipment_id: String? = null,
        val shipment_no: String? = null,
        val shipment_total: Double? = null,
        val shipping_method: ShippingMethod? = null,
        val shipping_address: ShippingAddress? = null,
        val shipping_status: String? = null,
        val shipping_total: Double? = null,
        val shipping_total_tax: Double? = null,
        val tax_total: Double? = null,
        val c_delivery_slot: String? = null,
        val c_shipmentLocationCountryCode: String? = null,
        val c_oms_status_code: String? = null,
        val c_tracking_link: String? = null,
        val c_delivery_slot_key: String? = null,
        val c_delivery_time: String? = null,
        val seq: Int? = null,
        val c_fromStoreId: String? = null,
        val c_storeName: String? = null,
        val c_storeOpenHours: String? = null,
) : Parcelable {
    /**
     * The write order here is the wire format. For example, adjusted_merchandize_total_tax = 2.5
     * writes int 1 and then double 2.5, while null writes only int 0. A reader that skipped the
     * flag check would misread every field after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_type)
        // Because the value is a val, the null check smart-casts it. That is why writeDouble can
        // take it here without the !! used by the later branches.
        if (adjusted_merchandize_total_tax == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeDouble(adjusted_merchandize_total_tax)
        }
        if (adjusted_shipping_total_tax== null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeDouble(
                adjusted_shipping_total_tax!!
            )
        }
        out.writeString(c_location_type)
        out.writeString(c_shipping_type)
        if (c_source_location== null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(c_source_location)
        }
        // The Boolean is stored as a flag followed by an int. For example, gift = false writes 1
        // and then 0, and gift = null writes only 0. createFromParcel turns any nonzero second int
        // back into true.
        if (gift== null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (gift) 1 else 0)
        }
        if (merchandize_total_tax== null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(
                merchandize_total_tax!!
            )
        }
        if (product_sub_total== null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(
                product_sub_total!!
            )
        }
        if (product_total== null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(
                product_total!!
            )
        }
        out.writeString(shipment_id)
        out.writeString(shipment_no)
        if (shipment_total== null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(
                shipment_total!!
            )
        }
        // A nested object is written inline into the same parcel right after its flag. Its bytes
        // must be read in full by its own creator before the next field, shipping_address, is
        // read.
        if (shipping_method== null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The caller's flags are passed down unchanged, so the nested write sees the same
            // write context.
            shipping_method.writeToParcel(out, flags)
        }
        if (shipping_address== null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            shipping_address.writeToParcel(out, flags)
        }
        // shipping_status sits between the address and shipping_total in the stream.
        // createFromParcel reads a string at this exact position.
        out.writeString(shipping_status)
        if (shipping_total== null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(
                shipping_total!!
            )
        }
        if (shipping_total_tax== null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(
                shipping_total_tax!!
            )
        }
        if (tax_total== null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(
                tax_total!!
            )
        }
        out.writeString(c_delivery_slot)
        out.writeString(c_shipmentLocationCountryCode)
        out.writeString(c_oms_status_code)
        out.writeString(c_tracking_link)
        out.writeString(c_delivery_slot_key)
        out.writeString(c_delivery_time)
        // seq uses the same flag-then-int pattern as c_source_location, so null and 0 stay
        // distinguishable after a round trip.
        if (seq== null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(seq)
        }
        // The last three strings have to stay last, because the reader's final three readString
        // calls expect them here.
        out.writeString(c_fromStoreId)
        out.writeString(c_storeName)
        out.writeString(c_storeOpenHours)
    }

    /**
     * Returns 0 because none of the written contents is a file descriptor.
     */
    override fun describeContents(): Int {
      return 0
    }

    companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<Shipment> = object:Parcelable.Creator<Shipment>{
            // Kotlin evaluates constructor arguments left to right, so each conditional reads its
            // flag and then its value in stream order. For example, a parcel holding int 0 and
            // then int 1 with double 4.0 gives adjusted_merchandize_total_tax = null and
            // adjusted_shipping_total_tax = 4.0. ShippingMethod is rebuilt through its CREATOR,
            // and ShippingAddress through parcelize's parcelableCreator. Each must consume exactly
            // what the matching writeToParcel wrote.
            override fun createFromParcel(parcel: Parcel): Shipment {
                return Shipment(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else ShippingMethod.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<ShippingAddress>().createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                );
            }
            // Returns an array of the requested size filled with nulls, which Parcel fills in when
            // reading typed arrays.
            override fun newArray(size: Int): Array<Shipment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
