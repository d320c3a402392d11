/*
 * Shipment holds one shipment of an order: delivery time, cancel, return and exchange flags, item
 * lists, status history, address, method, store, totals and badge display values. It moves between
 * Android components as a Parcelable with a hand-written wire format. writeToParcel writes the
 * fields in constructor order. Each nullable non-string value gets a leading int flag (0 for null,
 * 1 for present), and each list also writes its size and then each element.
 * CREATOR.createFromParcel reads the fields back in exactly the same order, so adding, removing or
 * reordering a field means changing both methods together.
 */
package com.galletra.mandp.domain.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * The three badge fields are var, so they can change after construction. They are still parcelled,
 * so a received copy carries whatever values they held when writeToParcel ran.
 */
@SuppressLint("ParcelCreator")
data class Shipment(
    val c_delivery_time: String? = null,
    val cancellable: Boolean? = null,
    val cancellable_item: List<CancellableItem>? = null,
    val returnable_item: List<ReturnableItem>? = null,
    val exchangeable: Boolean? = null,
    val is_giftcard_item: Boolean? = null,
    val purchased_items: List<PurchasedItem>? = null,
    val returnable: Boolean? = null,
    val shipment_status: String? = null,
    val shipment_status_code: Int? = null,
    val shipment_statuses: List<ShipmentStatuse>? = null,
    val shipping_address: ShippingAddress? = null,
    val shipping_fee: String? = null,
    val shipping_method: ShippingMethod? = null,
    val store: Store? = null,
    val store_name: String? = null,
    val total: Double? = null,
    val sub_total: Double? = null,
    val c_fromStoreId: String? = null,
    val c_tracking_link: String? = null,
    var badge_backfround:Int?=null,
    var badge_textColor:Int?=null,
    var badge_text:String?=null
): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(c_delivery_time)
        // A nullable Boolean takes two ints: the presence flag, then 1 or 0. For example, false
        // writes 1,0, true writes 1,1, and null writes a single 0 with no second int.
        if (cancellable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (cancellable) 1 else 0)
        }
        // A list writes the presence flag, its size, and then each element's own fields inline.
        // Two items write 1,2,item0,item1. An empty list writes 1,0 and reads back as an empty
        // list, which is distinct from null.
        cancellable_item.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {childCancellable->
                    childCancellable.writeToParcel(parcel, flags)

                }
            }
        }
        // These elements are written with their own writeToParcel but read back through
        // ReturnableItem.CREATOR, so those two must consume the same bytes.
        returnable_item.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {childCancellable->
                    childCancellable.writeToParcel(parcel, flags)

                }
            }
        }
        if (exchangeable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exchangeable) 1 else 0)
        }
        if (is_giftcard_item == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_giftcard_item) 1 else 0)
        }
        purchased_items.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {childPurchased->
                    childPurchased.writeToParcel(parcel, flags)

                }
            }
        }
        if (returnable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (returnable) 1 else 0)
        }
        parcel.writeString(shipment_status)
        if (shipment_status_code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shipment_status_code)
        }
        shipment_statuses.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {childShipmentStatus->
                    childShipmentStatus.writeToParcel(parcel, flags)

                }
            }
        }
        // A nested object writes the flag and then its fields with no length prefix. The reader
        // therefore depends on the nested CREATOR reading exactly what the nested writeToParcel
        // wrote, or every later field shifts.
        shipping_address?.let{
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        }?:kotlin.run {
            parcel.writeInt(0)
        }

        parcel.writeString(shipping_fee)
        shipping_method?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        }?:kotlin.run {
            parcel.writeInt(0)
        }

        store?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        }?:kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(store_name)
        // Doubles use the same pattern: an int flag, then writeDouble only when the value is
        // present.
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(total)
        }
        if (sub_total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(sub_total)
        }
        parcel.writeString(c_fromStoreId)
        parcel.writeString(c_tracking_link)

        if (badge_backfround == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because badge_backfround is a var property, and Kotlin does not
            // smart-cast a mutable property after the null check.
            parcel.writeInt(badge_backfround!!)
        }
        if (badge_textColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(badge_textColor!!)
        }
        parcel.writeString(badge_text)
    }
    /**
     * The reader mirrors writeToParcel field by field. A mismatch in order or count makes later
     * reads pick up the wrong values rather than fail cleanly.
     */
    companion object CREATOR : Parcelable.Creator<Shipment> {
        override fun createFromParcel(parcelIn: Parcel): Shipment {
            val c_delivery_time= parcelIn.readString()
            // The second int is read only when the flag is nonzero, and any nonzero value becomes
            // true. This matches the 1/0 written for cancellable.
            val cancellable=if (parcelIn.readInt()==0)null
            else
                if (parcelIn.readInt()!=0)
                true
            else
                false
            // The length comes from the parcel. List(len) runs its lambda for indices 0 until len
            // in order, so the elements are consumed sequentially. A length of 0 yields an empty
            // ArrayList.
            val cancellable_item:ArrayList<CancellableItem>? = if (parcelIn.readInt()==0)null
            else
            { val len=parcelIn.readInt()
                List(len) {
                // parcelableCreator from kotlinx.parcelize looks up CancellableItem's Parcelable
                // creator. Here it reads one element from the current position, like the direct
                // CREATOR calls used for the other lists.
                parcelableCreator<CancellableItem>().createFromParcel(parcelIn)
            }.toCollection(ArrayList()) }
            val returnable_item:ArrayList<ReturnableItem>? = if (parcelIn.readInt()==0)null
            else
            { val len=parcelIn.readInt()
                List(len) {
                ReturnableItem.CREATOR.createFromParcel(parcelIn)
            }.toCollection(ArrayList()) }
            val exchangeable=if (parcelIn.readInt()==0)null
            else
                if (parcelIn.readInt()!=0)
                    true
                else
                    false
            val is_giftcard_item=if (parcelIn.readInt()==0)null
            else
                if (parcelIn.readInt()!=0)
                    true
                else
                    false
            val purchased_items:ArrayList<PurchasedItem>? = if (parcelIn.readInt()==0)null
            else
            { val len=parcelIn.readInt()
                List(len) {
                    parcelableCreator<PurchasedItem>().createFromParcel(parcelIn)
            }.toCollection(ArrayList()) }

            val returnable=if (parcelIn.readInt()==0)null
            else
                if (parcelIn.readInt()!=0)
                    true
                else
                    false
            val shipment_status=parcelIn.readString()
            // The flag is read first, then the status code is read only if the flag is present,
            // matching the two ints written for a non-null value.
            val shipment_status_code = if (parcelIn.readInt()==0)null else parcelIn.readInt()
            val shipment_statuses:ArrayList<ShipmentStatuse>? = if (parcelIn.readInt()==0)null
            else
            { val len=parcelIn.readInt()
                List(len) {
                ShipmentStatuse.CREATOR.createFromParcel(parcelIn)
            }.toCollection(ArrayList()) }
            // Each nested object reads its flag and, when the flag is nonzero, hands the parcel to
            // that type's CREATOR to read the object's fields.
            val shipping_address=if (parcelIn.readInt()==0)null else ShippingAddress.CREATOR.createFromParcel(parcelIn)
            val shipping_fee=parcelIn.readString()
            val shipping_method=if (parcelIn.readInt()==0)null else ShippingMethod.CREATOR.createFromParcel(parcelIn)
            val store=if (parcelIn.readInt()==0)null else Store.CREATOR.createFromParcel(parcelIn)
            val store_name=parcelIn.readString()
            val total=if (parcelIn.readInt()==0)null else parcelIn.readDouble()
            val sub_total=if (parcelIn.readInt()==0)null else parcelIn.readDouble()
            val c_fromStoreId=parcelIn.readString()
            val c_tracking_link=parcelIn.readString()
            // The badge colours read back as nullable Ints. Null badge colours survive the round
            // trip instead of turning into 0.
            val badge_backfround=if (parcelIn.readInt()==0)null else parcelIn.readInt()
            val badge_textColor=if (parcelIn.readInt()==0)null else parcelIn.readInt()
            val badge_text=parcelIn.readString()

            // The arguments are positional, so they must follow the constructor's parameter order.
            // Swapping two values of the same type here would compile but silently exchange the
            // fields.
            return Shipment(c_delivery_time,cancellable,cancellable_item,returnable_item,exchangeable,
                is_giftcard_item,purchased_items,returnable,shipment_status,shipment_status_code,
                shipment_statuses,shipping_address,shipping_fee,shipping_method,store,store_name,
                total,sub_total,c_fromStoreId,c_tracking_link,badge_backfround,badge_textColor,badge_text)
        }

        /**
         * This allocates a null-filled array of the requested size for Parcel's typed-array reads.
         */
        override fun newArray(size: Int): Array<Shipment?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 reports no special contents, such as file descriptors, in the parcelled data.
     */
    override fun describeContents(): Int {
        return 0
    }
}
