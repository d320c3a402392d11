/*
 * Makes a basket payload (totals, taxes, line items, coupons, payments, shipments and several
 * custom fields) passable between Android components as a Parcelable. writeToParcel flattens every
 * property into the Parcel in constructor order. The CREATOR companion rebuilds the object by
 * reading the same values back in that same order as positional constructor arguments. Nested
 * objects and list elements delegate to their own writeToParcel and creators, so each of those
 * must read exactly what it wrote. Adding, removing or reordering a constructor parameter requires
 * the matching change in both methods.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.galletra.domain.entities.basket.CouponItem
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class BasketResponse(

    val _flash: List<Flash>? = null,
    val _resource_state: String? = null,
    val _type: String? = null,
    val _v: String? = null,
    val adjusted_merchandize_total_tax: Double? = null,
    val adjusted_shipping_total_tax: Double? = null,
    val agent_basket: Boolean? = null,
    val basket_id: String? = null,
    val billing_address: BillingAddress? = null,
    val c_amberPointsAmount: Double? = null,
    val c_grandTotal: Double? = null,
    val c_isPurchasable: Boolean? = null,
    val c_fastTrackCheckout: Boolean? = null,
    val channel_type: String? = null,
    val c_qwikcilverAppliedAmount: Double? = null,
    val c_storeCreditAppliedAmount: Double? = null,
    val coupon_items: List<CouponItem>? = null,
    val creation_date: String? = null,
    val currency: String = "",
    val customer_info: CustomerInfo? = null,
    val last_modified: String? = null,
    val merchandize_total_tax: Double? = null,
    val notes: Notes? = null,
    val order_total: Double? = null,
    val payment_instruments: List<PaymentInstrument>? = null,
    val order_price_adjustments: List<OrderPriceAdjustment>? = null,
    var product_items: List<ProductItem>? = null,
    val product_sub_total: Double? = null,
    val product_total: Double? = null,
    val shipments: List<Shipment>? = null,
    val shipping_items: List<ShippingItem>? = null,
    val shipping_total: Double? = null,
    val shipping_total_tax: Double? = null,
    val tax_total: Double? = null,
    val taxation: String? = null,
    val c_amberPointsAppliedAmount: Double? = null,
    val c_amberCardNo: Double? = null,
    val c_assemblyFeeSettings: AssemblyFeeSettings? = null,
    val c_tamaraCard: TamaraCard? = null,
    val c_contactless: Boolean? = null,
    val otp: String? = null,
    val c_storeCreditRemoved: Boolean? = null,
    val c_tabbyCard: CTabbyCard? = null

) : Parcelable {

    // Each nullable value is preceded by a 0/1 presence flag; lists also carry their size.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Worked example: a _flash list of two entries writes 1, then 2, then each Flash's own
        // fields. A null list writes only 0, and an empty list writes 1 then 0, so the reader can
        // tell null apart from empty.
        if (_flash == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_flash.size)
            for (item in _flash) item.writeToParcel(parcel, flags)
        }
        // Strings get no separate presence flag because Parcel.writeString records null itself and
        // readString returns it, so each of these lines writes exactly one value.
        parcel.writeString(_resource_state)
        parcel.writeString(_type)
        parcel.writeString(_v)
        // Example: 12.5 is written as int 1 followed by double 12.5, while null is written as a
        // lone 0 with no double. The reader must therefore check the flag before it reads the
        // double.
        if (adjusted_merchandize_total_tax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(adjusted_merchandize_total_tax)
        }
        if (adjusted_shipping_total_tax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(adjusted_shipping_total_tax)
        }
        // Booleans take two ints: true becomes 1,1, false becomes 1,0 and null becomes 0.
        // createFromParcel turns the second int back into a Boolean with readInt() != 0.
        if (agent_basket == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (agent_basket) 1 else 0)
        }
        parcel.writeString(basket_id)
        if (billing_address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The caller's flags are passed on to every nested writeToParcel, so nested objects
            // see the same write context as this one.
            billing_address.writeToParcel(parcel, flags)
        }
        if (c_amberPointsAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(c_amberPointsAmount)
        }
        if (c_grandTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(c_grandTotal)
        }
        if (c_isPurchasable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (c_isPurchasable) 1 else 0)
        }
        if (c_fastTrackCheckout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (c_fastTrackCheckout) 1 else 0)
        }
        parcel.writeString(channel_type)
        if (c_qwikcilverAppliedAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(c_qwikcilverAppliedAmount)
        }
        if (c_storeCreditAppliedAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(c_storeCreditAppliedAmount)
        }
        if (coupon_items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coupon_items.size)
            for (item in coupon_items) item.writeToParcel(parcel, flags)
        }
        parcel.writeString(creation_date)
        // currency is non-null, so this always writes a real string, which is what lets the reader
        // use readString()!! for this slot. A parcel holding null at this position would throw
        // NullPointerException there.
        parcel.writeString(currency)
        if (customer_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customer_info.writeToParcel(parcel, flags)
        }
        parcel.writeString(last_modified)
        if (merchandize_total_tax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(merchandize_total_tax)
        }
        if (notes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            notes.writeToParcel(parcel, flags)
        }
        if (order_total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(order_total)
        }
        if (payment_instruments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payment_instruments.size)
            for (item in payment_instruments) item.writeToParcel(parcel, flags)
        }
        if (order_price_adjustments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order_price_adjustments.size)
            for (item in order_price_adjustments) item.writeToParcel(parcel, flags)
        }
        // product_items is a var, so Kotlin cannot smart-cast it after a null check. Copying it to
        // a local val gives one stable reference for both the size and the loop, which keeps the
        // written count equal to the number of items written.
        val productItems = product_items
        if (productItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productItems.size)
            for (item in productItems) item.writeToParcel(parcel, flags)
        }
        if (product_sub_total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(product_sub_total)
        }
        if (product_total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(product_total)
        }
        if (shipments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shipments.size)
            for (item in shipments) item.writeToParcel(parcel, flags)
        }
        if (shipping_items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shipping_items.size)
            for (item in shipping_items) item.writeToParcel(parcel, flags)
        }
        if (shipping_total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(shipping_total)
        }
        if (shipping_total_tax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(shipping_total_tax)
        }
        if (tax_total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(tax_total)
        }
        parcel.writeString(taxation)
        if (c_amberPointsAppliedAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(c_amberPointsAppliedAmount)
        }
        if (c_amberCardNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(c_amberCardNo)
        }
        if (c_assemblyFeeSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            c_assemblyFeeSettings.writeToParcel(parcel, flags)
        }
        if (c_tamaraCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            c_tamaraCard.writeToParcel(parcel, flags)
        }
        if (c_contactless == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (c_contactless) 1 else 0)
        }
        parcel.writeString(otp)
        if (c_storeCreditRemoved == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (c_storeCreditRemoved) 1 else 0)
        }
        // This is the last value written. A new field appended at the end of the constructor needs
        // its write added after this block and its read added as the final argument in
        // createFromParcel.
        if (c_tabbyCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            c_tabbyCard.writeToParcel(parcel, flags)
        }
    }

    // Returning 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android rebuilds Parcelable objects through a static field named CREATOR. A companion object
    // with that name is exposed as BasketResponse.CREATOR, which satisfies that lookup.
    companion object CREATOR : Parcelable.Creator<BasketResponse> {
        /**
         * Kotlin evaluates these arguments left to right, so their order is both the order of
         * reads from the parcel and the constructor's parameter order. Any mismatch with
         * writeToParcel silently shifts every following value into the wrong field.
         */
        override fun createFromParcel(parcel: Parcel): BasketResponse {
            return BasketResponse(
                if (parcel.readInt() == 0) null else {
                    // The size written by writeToParcel presizes the ArrayList and drives repeat,
                    // which reads exactly that many Flash entries. A negative size from a
                    // malformed parcel makes the ArrayList constructor throw
                    // IllegalArgumentException.
                    val size = parcel.readInt()
                    ArrayList<Flash>(size).apply { repeat(size) { add(Flash.CREATOR.createFromParcel(parcel)) } }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<BillingAddress>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // parcelableCreator<T>() from kotlinx.parcelize looks up CouponItem's creator
                    // by its reified type instead of naming the CREATOR field directly. Either
                    // way, the nested creator consumes that item's bytes.
                    ArrayList<CouponItem>(size).apply { repeat(size) { add(parcelableCreator<CouponItem>().createFromParcel(parcel)) } }
                },
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else CustomerInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else Notes.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<PaymentInstrument>(size).apply { repeat(size) { add(PaymentInstrument.CREATOR.createFromParcel(parcel)) } }
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<OrderPriceAdjustment>(size).apply { repeat(size) { add(OrderPriceAdjustment.CREATOR.createFromParcel(parcel)) } }
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // Items are read back in the order they were written, so product_items keeps
                    // its sequence across the round trip. The rebuilt value is always an
                    // ArrayList, whatever List type the original held.
                    ArrayList<ProductItem>(size).apply { repeat(size) { add(parcelableCreator<ProductItem>().createFromParcel(parcel)) } }
                },
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Shipment>(size).apply { repeat(size) { add(Shipment.CREATOR.createFromParcel(parcel)) } }
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<ShippingItem>(size).apply { repeat(size) { add(ShippingItem.CREATOR.createFromParcel(parcel)) } }
                },
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else AssemblyFeeSettings.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<TamaraCard>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else CTabbyCard.CREATOR.createFromParcel(parcel),
            )
        }

        /**
         * Returns an array of the requested length with every slot null, which the framework fills
         * when it reads arrays of BasketResponse.
         */
        override fun newArray(size: Int): Array<BasketResponse?> {
            return arrayOfNulls(size)
        }
    }
}
