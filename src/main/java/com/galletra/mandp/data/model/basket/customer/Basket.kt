/*
 * Holds a customer's basket as a flat set of nullable fields and lets it travel between Android
 * components as a Parcelable. writeToParcel writes every field in declaration order, and the
 * secondary constructor, called by CREATOR.createFromParcel, reads them back in that same order.
 * The two sides share no state; they rely only on matching sequence and encoding. Adding, removing
 * or reordering a property needs the same change in both places, or every later read will pick up
 * the wrong bytes.
 */
package com.galletra.mandp.data.model.basket.customer

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.galletra.mandp.data.model.basket.CustomerInfo
import com.galletra.mandp.data.model.basket.Notes
import com.galletra.mandp.data.model.basket.ProductItem
import com.galletra.mandp.data.model.basket.Shipment
import com.galletra.mandp.data.model.basket.ShippingItem

/**
 * Each property defaults to null, so a Basket can be built with only the values that are known.
 * Nested CustomerInfo, Notes, ProductItem, Shipment and ShippingItem values are written through
 * their own writeToParcel and read through their own CREATOR.
 */
@SuppressLint("ParcelCreator")
data class Basket(
    val _resource_state: String? = null,
    val _type: String? = null,
    val adjusted_merchandize_total_tax: Double? = null,
    val adjusted_shipping_total_tax: Double? = null,
    val agent_basket: Boolean? = null,
    val basket_id: String? = null,
    val c_amberPointsAmount: Double? = null,
    val c_grandTotal: Double? = null,
    val c_isPurchasable: Boolean? = null,
    val c_fastTrackCheckout: Boolean? = null,
    val channel_type: String? = null,
    val creation_date: String? = null,
    val currency: String? = null,
    val customer_info: CustomerInfo? = null,
    val last_modified: String? = null,
    val merchandize_total_tax: Double? = null,
    val notes: Notes? = null,
    val order_total: Double? = null,
    val product_items: List<ProductItem>? = null,
    val product_sub_total: Double? = null,
    val product_total: Double? = null,
    val shipments: List<Shipment>? = null,
    val shipping_items: List<ShippingItem>? = null,
    val shipping_total: Double? = null,
    val shipping_total_tax: Double? = null,
    val tax_total: Double? = null,
    val taxation: String? = null
) :  Parcelable {
    // Nullable non-string values are preceded by a presence flag: 0 for null, 1 for present.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CustomerInfo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else Notes.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else mutableListOf<ProductItem>().apply {
            // The count is read first, then that many items, so a stored count of 0 gives an empty
            // list that stays distinct from a null list. The lists come back as mutable lists but
            // are exposed only as List.
            repeat(parcel.readInt()) { add(ProductItem.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else mutableListOf<Shipment>().apply {
            repeat(parcel.readInt()) { add(Shipment.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else mutableListOf<ShippingItem>().apply {
            repeat(parcel.readInt()) { add(ShippingItem.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),

        ) {
    }

    /**
     * Strings go straight to writeString with no presence flag, because readString hands a written
     * null back as null. Every other nullable value gets the 0 or 1 presence flag that the
     * constructor checks.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_resource_state)
        parcel.writeString(_type)
        // The let is attached only to writeInt(1) in the else branch, so the double is written
        // only when the value is non-null. A null value writes a single 0 and nothing more.
        if (adjusted_merchandize_total_tax == null) parcel.writeInt(0) else parcel.writeInt(1)
                .let { parcel.writeDouble(adjusted_merchandize_total_tax) }
        if (adjusted_shipping_total_tax == null) parcel.writeInt(0) else parcel.writeInt(1)
                .let { parcel.writeDouble(adjusted_shipping_total_tax) }
        // A Boolean is stored as two ints: true writes 1 then 1, false writes 1 then 0, and null
        // writes only 0. The constructor turns the second int back into a Boolean by comparing it
        // with 0.
        if (agent_basket == null) parcel.writeInt(0) else parcel.writeInt(1)
                .let { parcel.writeInt(if (agent_basket) 1 else 0) }
        parcel.writeString(basket_id)
        if (c_amberPointsAmount == null) parcel.writeInt(0) else parcel.writeInt(1)
                .let { parcel.writeDouble(c_amberPointsAmount) }
        if (c_grandTotal == null) parcel.writeInt(0) else parcel.writeInt(1)
                .let { parcel.writeDouble(c_grandTotal) }
        if (c_isPurchasable == null) parcel.writeInt(0) else parcel.writeInt(1)
                .let { parcel.writeInt(if (c_isPurchasable) 1 else 0) }
        if (c_fastTrackCheckout == null) parcel.writeInt(0) else parcel.writeInt(1)
            .let { parcel.writeInt(if (c_fastTrackCheckout) 1 else 0) }
        parcel.writeString(channel_type)
        parcel.writeString(creation_date)
        parcel.writeString(currency)
        // The nested object's own fields follow directly after the flag, so its writeToParcel and
        // its CREATOR must agree with each other as well.
        if (customer_info == null) parcel.writeInt(0) else parcel.writeInt(1)
                .let { customer_info.writeToParcel(parcel, flags) }
        parcel.writeString(last_modified)
        if (merchandize_total_tax == null) parcel.writeInt(0) else parcel.writeInt(1)
                .let { parcel.writeDouble(merchandize_total_tax) }
        if (notes == null) parcel.writeInt(0) else parcel.writeInt(1)
                .let { notes.writeToParcel(parcel, flags) }
        if (order_total == null) parcel.writeInt(0) else parcel.writeInt(1)
                .let { parcel.writeDouble(order_total) }
        // A list is stored as flag, size, then each item in order. For example, two product items
        // write 1, then 2, then the first item's fields, then the second's.
        if (product_items == null) parcel.writeInt(0) else parcel.writeInt(1).let {
            parcel.writeInt(product_items.size)
            product_items.forEach { it.writeToParcel(parcel, flags) }
        }
        if (product_sub_total == null) parcel.writeInt(0) else parcel.writeInt(1)
                .let { parcel.writeDouble(product_sub_total) }
        if (product_total == null) parcel.writeInt(0) else parcel.writeInt(1)
                .let { parcel.writeDouble(product_total) }
        if (shipments == null) parcel.writeInt(0) else parcel.writeInt(1).let {
            parcel.writeInt(shipments.size)
            shipments.forEach { it.writeToParcel(parcel, flags) }
        }
        if (shipping_items == null) parcel.writeInt(0) else parcel.writeInt(1).let {
            parcel.writeInt(shipping_items.size)
            shipping_items.forEach { it.writeToParcel(parcel, flags) }
        }
        if (shipping_total == null) parcel.writeInt(0) else parcel.writeInt(1)
                .let { parcel.writeDouble(shipping_total) }
        if (shipping_total_tax == null) parcel.writeInt(0) else parcel.writeInt(1)
                .let { parcel.writeDouble(shipping_total_tax) }
        if (tax_total == null) parcel.writeInt(0) else parcel.writeInt(1)
                .let { parcel.writeDouble(tax_total) }
        // The last value written must match the last argument read in the constructor, since
        // nothing in the parcel marks where the basket ends.
        parcel.writeString(taxation)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the CREATOR name, which is why the companion object
     * carries that name and not a generated one.
     */
    companion object CREATOR : Parcelable.Creator<Basket> {
        override fun createFromParcel(parcel: Parcel): Basket = Basket(parcel)

        /**
         * Gives an array of the requested size filled with nulls, for the framework to fill when
         * it reads arrays of baskets.
         */
        override fun newArray(size: Int): Array<Basket?> {
            return arrayOfNulls(size)
        }
    }
}
