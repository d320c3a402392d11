/*
 * Holds the response to an order-creation API call as nullable fields, and flattens it into an
 * Android Parcel and rebuilds it so it can be passed between components. writeToParcel writes
 * every field in declaration order, and CREATOR.createFromParcel reads them back in that same
 * order as positional constructor arguments, so the two must always change together. Nullable
 * numbers, booleans, nested objects and lists are each preceded by an int flag: 0 for null, 1 for
 * present. Lists then carry a size followed by each element's own parcel form.
 */
package com.galletra.mandp.data.model.order

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.galletra.mandp.data.model.basket.CustomerInfo
import com.galletra.mandp.data.model.basket.Flash
import com.galletra.mandp.data.model.basket.PaymentInstrument
import com.galletra.mandp.data.model.basket.ProductItem
import com.galletra.mandp.data.model.basket.Shipment
import com.galletra.mandp.data.model.basket.ShippingItem
import com.galletra.mandp.data.model.orderDetails.BillingAddress

/**
 * The Parcelable.Creator is written by hand in the companion object below rather than generated.
 */
@SuppressLint("ParcelCreator")
data class OrderCreateApiResponse(
    val _resource_state: String? = null,
    val _type: String? = null,
    val _v: String? = null,
    val adjusted_merchandize_total_tax: Double? = null,
    val adjusted_shipping_total_tax: Double? = null,
    val billing_address: BillingAddress? = null,
    val c_amberCardNo: String? = null,
    val c_amberPointRewards: Double? = null,
    val c_amberTransactionUID: String? = null,
    val c_isMobile: Boolean? = null,
    val c_locale: String? = null,
    val channel_type: String? = null,
    val confirmation_status: String? = null,
    val created_by: String? = null,
    val creation_date: String? = null,
    val currency: String? = null,
    val customer_info: CustomerInfo? = null,
    val customer_name: String? = null,
    val export_status: String? = null,
    val last_modified: String? = null,
    val merchandize_total_tax: Double? = null,
    val order_no: String? = null,
    val order_token: String? = null,
    val order_total: Double? = null,
    val payment_instruments: List<PaymentInstrument>? = null,
    val payment_status: String? = null,
    val product_items: List<ProductItem>? = null,
    val product_sub_total: Double? = null,
    val product_total: Double? = null,
    val shipments: List<Shipment>? = null,
    val shipping_items: List<ShippingItem>? = null,
    val shipping_status: String? = null,
    val shipping_total: Double? = null,
    val shipping_total_tax: Double? = null,
    val site_id: String? = null,
    val status: String? = null,
    val tax_total: Double? = null,
    val taxation: String? = null,
    val c_sscSyncResponseText: List<String>? = null,
    val c_sscSyncStatus: String? = null,
    val c_sscid: String? = null,
    val _flash: List<Flash>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderCreateApiResponse> {
            // Each argument consumes exactly the values that writeToParcel emitted for the
            // matching field, with no per-field keys. Reading one value too many or too few shifts
            // every later field, usually into garbage or an exception. For example, a null
            // adjusted_merchandize_total_tax reads flag 0 and no double, while 12.5 reads flag 1
            // and then 12.5.
            override fun createFromParcel(parcel: Parcel) = OrderCreateApiResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else BillingAddress.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CustomerInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { PaymentInstrument.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { ProductItem.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { Shipment.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { ShippingItem.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { Flash.CREATOR.createFromParcel(parcel) }
            )

            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            override fun newArray(size: Int) = arrayOfNulls<OrderCreateApiResponse?>(size)
        }
    }

    // The write order here is the contract that createFromParcel depends on; flags are passed
    // through unchanged to nested objects.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString records null by itself, so string fields need no presence flag and are read
        // back with a plain readString.
        out.writeString(_resource_state)
        out.writeString(_type)
        out.writeString(_v)
        // A Kotlin Double? cannot be written directly, so a flag comes first; null writes just 0,
        // and present writes 1 followed by the value, which smart-casts to Double inside the else
        // branch.
        if (adjusted_merchandize_total_tax == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(adjusted_merchandize_total_tax)
        }
        if (adjusted_shipping_total_tax == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(adjusted_shipping_total_tax)
        }
        // The nested address writes its fields inline with no class name, so the reader must call
        // BillingAddress.CREATOR directly instead of a generic readParcelable.
        if (billing_address == null) out.writeInt(0) else {
            out.writeInt(1)
            billing_address.writeToParcel(out, flags)
        }
        out.writeString(c_amberCardNo)
        if (c_amberPointRewards == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(c_amberPointRewards)
        }
        out.writeString(c_amberTransactionUID)
        // The nullable Boolean takes two ints: null writes 0; true writes 1, 1; false writes 1, 0.
        // The reader turns the second int back into a Boolean with != 0.
        if (c_isMobile == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (c_isMobile) 1 else 0)
        }
        out.writeString(c_locale)
        out.writeString(channel_type)
        out.writeString(confirmation_status)
        out.writeString(created_by)
        out.writeString(creation_date)
        out.writeString(currency)
        // CustomerInfo uses the same inline scheme as billing_address, so it is rebuilt by
        // CustomerInfo.CREATOR.
        if (customer_info == null) out.writeInt(0) else {
            out.writeInt(1)
            customer_info.writeToParcel(out, flags)
        }
        out.writeString(customer_name)
        out.writeString(export_status)
        out.writeString(last_modified)
        if (merchandize_total_tax == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(merchandize_total_tax)
        }
        out.writeString(order_no)
        out.writeString(order_token)
        if (order_total == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(order_total)
        }
        // Lists write a presence flag, the size, then each element inline. Two instruments give 1,
        // 2 and then two element records, while an empty list gives 1, 0 and comes back as an
        // empty list rather than null. The reader builds the list with List(size) and the element
        // type's CREATOR.
        if (payment_instruments == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(payment_instruments.size)
            payment_instruments.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(payment_status)
        if (product_items == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(product_items.size)
            product_items.forEach { it.writeToParcel(out, flags) }
        }
        if (product_sub_total == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(product_sub_total)
        }
        if (product_total == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(product_total)
        }
        // shipments and shipping_items use the same flag, size and elements layout as
        // payment_instruments.
        if (shipments == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(shipments.size)
            shipments.forEach { it.writeToParcel(out, flags) }
        }
        if (shipping_items == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(shipping_items.size)
            shipping_items.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(shipping_status)
        if (shipping_total == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(shipping_total)
        }
        if (shipping_total_tax == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(shipping_total_tax)
        }
        out.writeString(site_id)
        out.writeString(status)
        if (tax_total == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(tax_total)
        }
        out.writeString(taxation)
        // writeStringList encodes its own length, including the null case, and is paired with
        // createStringArrayList on the read side, so this list has no separate presence flag
        // unlike the typed lists.
        out.writeStringList(c_sscSyncResponseText)
        out.writeString(c_sscSyncStatus)
        out.writeString(c_sscid)
        // _flash is the last value written. A new field must be added at the same position both
        // here and in createFromParcel, or every value written after it is misread.
        if (_flash == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(_flash.size)
            _flash.forEach { it.writeToParcel(out, flags) }
        }
    }

    // Returns 0 because the parcel holds no file descriptors.
    override fun describeContents(): Int = 0
}
