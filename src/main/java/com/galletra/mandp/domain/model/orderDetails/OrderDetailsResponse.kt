/*
 * Holds an order-details payload in which every field is optional, and moves it through an Android
 * Parcel. writeToParcel writes the seventeen fields in declaration order, and createFromParcel
 * must read them back in exactly that order because a Parcel carries no field names. Nullable
 * Doubles and lists are preceded by an Int presence flag, 0 for null and 1 otherwise.
 * writeParcelableList writes that flag for lists and the Doubles write it inline, while
 * readParcelableList or inline conditions check it. Nested objects go through writeParcelable and
 * are read back with this class's class loader.
 */
package com.galletra.mandp.domain.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class OrderDetailsResponse(
    val billing_address: BillingAddress? = null,
    val c_invoiceUrl: String? = null,
    val cancel_time: String? = null,
    val cancellable_reason: List<CancellableReason>? = null,
    val creation_date: String? = null,
    val customer_email: String? = null,
    val customer_id: String? = null,
    val fault: Fault? = null,
    val order_no: String? = null,
    val payment_method: List<PaymentMethod>? = null,
    val service_fee: List<ServiceFee>? = null,
    val shipments: List<Shipment>? = null,
    val couponDetails: CouponDetails? = null,
    val sub_total: Double? = null,
    val total: Double? = null,
    val cancellable_item:  List<CancellableItem>? = null,
    val returnable_item:  List<ReturnableItem>? = null

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(billing_address, flags)
        parcel.writeString(c_invoiceUrl)
        parcel.writeString(cancel_time)
        writeParcelableList(parcel, cancellable_reason, flags)
        parcel.writeString(creation_date)
        parcel.writeString(customer_email)
        parcel.writeString(customer_id)
        parcel.writeParcelable(fault, flags)
        parcel.writeString(order_no)
        writeParcelableList(parcel, payment_method, flags)
        writeParcelableList(parcel, service_fee, flags)
        writeParcelableList(parcel, shipments, flags)
        parcel.writeParcelable(couponDetails, flags)
        // A primitive Double cannot hold null, so a 0 flag marks absence; for example, a sub_total
        // of 12.5 writes 1 then 12.5, while null writes only 0.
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
        // These two lists are read last, so adding a field anywhere before them shifts every later
        // read on both sides.
        writeParcelableList(parcel, cancellable_item, flags)
        writeParcelableList(parcel, returnable_item, flags)
    }

    override fun describeContents(): Int = 0

    // Writes a presence flag, then the size and each element of the list
    private fun writeParcelableList(parcel: Parcel, list: List<Parcelable>?, flags: Int) {
        // Empty and null lists differ on the wire: an empty list writes 1 then 0, while null
        // writes only 0.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                // writeParcelable stores each element's class name before its contents, so
                // readParcelable can recreate the concrete type.
                parcel.writeParcelable(item, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderDetailsResponse> {
        /**
         * Named arguments are evaluated in the order listed, matching writeToParcel; each Double
         * is read only after a flag of 1, so a 0 keeps the next read aligned.
         */
        override fun createFromParcel(parcel: Parcel): OrderDetailsResponse = OrderDetailsResponse(
            billing_address = parcel.readParcelable(OrderDetailsResponse::class.java.classLoader),
            c_invoiceUrl = parcel.readString(),
            cancel_time = parcel.readString(),
            cancellable_reason = readParcelableList(parcel),
            creation_date = parcel.readString(),
            customer_email = parcel.readString(),
            customer_id = parcel.readString(),
            fault = parcel.readParcelable(OrderDetailsResponse::class.java.classLoader),
            order_no = parcel.readString(),
            payment_method = readParcelableList(parcel),
            service_fee= readParcelableList(parcel),
            shipments = readParcelableList(parcel),
            couponDetails = parcel.readParcelable(OrderDetailsResponse::class.java.classLoader),
            sub_total = if (parcel.readInt() == 0) null else parcel.readDouble(),
            total = if (parcel.readInt() == 0) null else parcel.readDouble(),
            cancellable_item = readParcelableList(parcel),
            returnable_item = readParcelableList(parcel)
        )

        override fun newArray(size: Int): Array<OrderDetailsResponse?> = arrayOfNulls(size)

        // Reads a list written by writeParcelableList: null when the presence flag is 0
        @Suppress("UNCHECKED_CAST")
        private fun <T : Parcelable> readParcelableList(parcel: Parcel): ArrayList<T>? {
            // For a list written with three items, this reads 1, then 3, then three parcelables.
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<T>(size)
            var i = 0
            while (i != size) {
                // Elements are recreated with this class's class loader, which must be able to
                // load each element class.
                list.add(parcel.readParcelable<T>(OrderDetailsResponse::class.java.classLoader) as T)
                i++
            }
            return list
        }
    }
}
