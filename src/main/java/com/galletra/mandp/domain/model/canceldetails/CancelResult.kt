/*
 * Carries the figures of one order cancellation and moves them between Android components through
 * a Parcel. writeToParcel writes the fields in constructor order, and each nullable number gets a
 * leading int flag: 0 for null, 1 for present. CREATOR.createFromParcel reads the fields back in
 * that same order with the same flags, so any change to one side must be made on the other.
 * Product items are nested by handing the same parcel to ProductItem's own writer and creator.
 */
package com.galletra.mandp.domain.model.canceldetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CancelResult(
    val cancellation_amount: Double? = null,
    val cancellation_date: String? = null,
    val cancellation_id: String? = null,
    val cod_fee: Double? = null,
    val count: Int? = null,
    val credit_note_url: String? = null,
    val order_id: String? = null,
    val product_items: List<ProductItem>? = null,
    val refund_amount: Double? = null,
    val shipping_fee: Double? = 0.0,
    val sub_total: Double? = null
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            // A null number is written as a lone 0, and a present one as 1 followed by the value:
            // 12.5 becomes 1, 12.5.
            if(cancellation_amount == null)
                writeInt(0)
            else{
                writeInt(1)
                writeDouble(cancellation_amount)
            }
            writeString(cancellation_date)
            writeString(cancellation_id)
            if(cod_fee == null)
                writeInt(0)
            else{
                writeInt(1)
                writeDouble(cod_fee)
            }
            if(count == null)
                writeInt(0)
            else{
                writeInt(1)
                writeInt(count)
            }
            writeString(credit_note_url)
            writeString(order_id)
            // The list is written as a flag, then its size, then each item in order. An empty list
            // writes 1, 0 and reads back as an empty list, not as null.
            if(product_items == null)
                writeInt(0)
            else{
                writeInt(1)
                writeInt(product_items.size)
                for(item in product_items){
                    item.writeToParcel(parcel, flags)
                }
            }
            if(refund_amount == null)
                writeInt(0)
            else{
                writeInt(1)
                writeDouble(refund_amount)
            }
            // shipping_fee defaults to 0.0, but an explicit null still writes the 0 flag and reads
            // back as null.
            if(shipping_fee == null)
                writeInt(0)
            else{
                writeInt(1)
                writeDouble(shipping_fee)
            }
            if(sub_total == null)
                writeInt(0)
            else{
                writeInt(1)
                writeDouble(sub_total)
            }

        }
    }

    companion object CREATOR : Parcelable.Creator<CancelResult> {
        override fun createFromParcel(parcel: Parcel): CancelResult {
            // Arguments are positional and must follow the write order exactly. Reading one field
            // too many or too few shifts every later read onto the wrong bytes.
            return CancelResult(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else arrayListOf<ProductItem>().apply {
                    // Reads the item count, then calls ProductItem.createFromParcel that many
                    // times on the same parcel. The items come back in the order they were
                    // written.
                    repeat(parcel.readInt()) {
                        add(ProductItem.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<CancelResult?> {
            return arrayOfNulls(size)
        }
    }
}
