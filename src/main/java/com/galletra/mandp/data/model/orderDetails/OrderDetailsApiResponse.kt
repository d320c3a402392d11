/*
 * Holds one order's details (billing, cancellable and returnable items, payment, fees, shipments
 * and totals) and writes them into an Android Parcel and reads them back. writeToParcel emits the
 * fields in declaration order. The CREATOR companion reads them back in that same order through
 * the positional constructor, so the two sequences form one format that must change together.
 * Nullable lists and Doubles are preceded by an int flag, 0 for null and 1 for present. Strings
 * and single nested objects rely on the Parcel's own null handling.
 */
package com.galletra.mandp.data.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class OrderDetailsApiResponse(
    val billing_address: BillingAddress? = null,
    val c_invoiceUrl: String? = null,
    val cancel_time: String? = null,
    val cancellable_item: List<CancellableItem>? = null,
    val cancellable_reason: List<CancellableReason>? = null,
    val coupon_details: CouponDetails? = null,
    val creation_date: String? = null,
    val customer_email: String? = null,
    val customer_id: String? = null,
    val fault: Fault? = null,
    val order_no: String? = null,
    val payment_method: List<PaymentMethod>? = null,
    val service_fee: List<ServiceFee>? = null,
    val shipments: List<Shipment>? = null,
    val sub_total: Double? = null,
    val total: Double? = null,
    val returnable_item: List<ReturnableItem>? = null
) : Parcelable {
    /**
     * The write order is the format itself: adding, removing or reordering a field here without
     * the same change in createFromParcel shifts every later read onto the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(billing_address, flags)
        parcel.writeString(c_invoiceUrl)
        parcel.writeString(cancel_time)
        // A present list is written as flag 1, then its size, then each element. For two
        // cancellable items the sequence is 1, 2, item, item. Null writes only 0 and no size, so
        // an empty list (1, 0) stays distinct from null.
        if (cancellable_item == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cancellable_item.size)
            cancellable_item.forEach { parcel.writeParcelable(it, flags) }
        }
        if (cancellable_reason == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cancellable_reason.size)
            cancellable_reason.forEach { parcel.writeParcelable(it, flags) }
        }
        parcel.writeParcelable(coupon_details, flags)
        parcel.writeString(creation_date)
        parcel.writeString(customer_email)
        parcel.writeString(customer_id)
        parcel.writeParcelable(fault, flags)
        parcel.writeString(order_no)
        if (payment_method == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payment_method.size)
            payment_method.forEach { parcel.writeParcelable(it, flags) }
        }
        if (service_fee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(service_fee.size)
            service_fee.forEach { parcel.writeParcelable(it, flags) }
        }
        if (shipments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shipments.size)
            shipments.forEach { parcel.writeParcelable(it, flags) }
        }
        // The flag keeps null apart from 0.0: a sub_total of 12.5 writes 1 then 12.5, and null
        // writes just 0.
        if (sub_total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(sub_total)
        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(total)
        }
        if (returnable_item == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(returnable_item.size)
            returnable_item.forEach { parcel.writeParcelable(it, flags) }
        }
    }

    /**
     * Returns 0, reporting no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<OrderDetailsApiResponse> {
        override fun createFromParcel(parcel: Parcel): OrderDetailsApiResponse {
            // This class's loader is passed to every readParcelable so that nested objects can be
            // instantiated.
            val loader = OrderDetailsApiResponse::class.java.classLoader
            return OrderDetailsApiResponse(
                parcel.readParcelable(loader),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.run {
                    val cancellableItemSize = readInt()
                    val cancellableItemList = ArrayList<CancellableItem>(cancellableItemSize)
                    for (i in 0 until cancellableItemSize) {
                        cancellableItemList.add(readParcelable(loader)!!)
                    }
                    cancellableItemList
                },
                if (parcel.readInt() == 0) null else parcel.run {
                    val cancellableReasonSize = readInt()
                    val cancellableReasonList = ArrayList<CancellableReason>(cancellableReasonSize)
                    for (i in 0 until cancellableReasonSize) {
                        cancellableReasonList.add(readParcelable(loader)!!)
                    }
                    cancellableReasonList
                },
                parcel.readParcelable(loader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(loader),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.run {
                    // Uses the same layout as the other lists but counts the size down to zero
                    // instead of indexing. A size of 0 returns an empty list, not null.
                    var size = readInt()
                    var tempList = ArrayList<PaymentMethod>(size)
                    while (size > 0) {
                        tempList.add(readParcelable(loader)!!)
                        size--
                    }
                    tempList
                },
                if (parcel.readInt() == 0) null else parcel.run {
                    var size = readInt()
                    var tempList = ArrayList<ServiceFee>(size)
                    while (size > 0) {
                        tempList.add(readParcelable(loader)!!)
                        size--
                    }
                    tempList
                },
                if (parcel.readInt() == 0) null else parcel.run {
                    var size = readInt()
                    var tempList = ArrayList<Shipment>(size)
                    while (size > 0) {
                        tempList.add(readParcelable(loader)!!)
                        size--
                    }
                    tempList
                },
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.run {
                    var size = readInt()
                    var tempList = java.util.ArrayList<ReturnableItem>(size)
                    while (size > 0) {
                        tempList.add(readParcelable(loader)!!)
                        size--
                    }
                    tempList
                },
            )
        }

        /**
         * Supplies a typed array of nulls for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<OrderDetailsApiResponse?> {
            return arrayOfNulls(size)
        }
    }
}
