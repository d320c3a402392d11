/*
 * Parcels one cancellation record: amounts, identifiers, a count and an optional list of
 * ProductItem. writeToParcel writes every field in declaration order and puts an int flag before
 * each nullable number and before the list. The CREATOR companion reads the fields back as
 * constructor arguments in exactly that order. Reordering, adding a field or changing a flag on
 * only one side shifts every later read.
 */
package com.galletra.mandp.data.model.canceldetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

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
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Nullable values are preceded by a presence flag; lists also by their size
            if (cancellation_amount == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(cancellation_amount)
            }
            // Strings need no flag because writeString and readString carry null themselves.
            writeString(cancellation_date)
            writeString(cancellation_id)
            if (cod_fee == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(cod_fee)
            }
            if (count == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(count)
            }
            writeString(credit_note_url)
            writeString(order_id)
            if (product_items == null) writeInt(0)
            else {
                writeInt(1)
                // The size tells the reader how many ProductItem records follow, and each item
                // writes its own fields inline.
                writeInt(product_items.size)
                product_items
                    .iterator()
                    .forEach { it.writeToParcel(out, flags) }
            }
            if (refund_amount == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(refund_amount)
            }
            // The 0.0 default for shipping_fee only applies when the constructor leaves it out; a
            // null value still writes flag 0 and reads back as null.
            if (shipping_fee == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(shipping_fee)
            }
            if (sub_total == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(sub_total)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CancelResult> {
        override fun createFromParcel(parcel: Parcel): CancelResult {
            // Arguments are evaluated left to right, so each flag read comes just before its value
            // read. For example, a null cod_fee writes only 0, and the reader sees that 0 and
            // moves straight on to count.
            return CancelResult(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null
                else (0 until parcel.readInt()).map {
                    parcelableCreator<ProductItem>().createFromParcel(parcel)
                }, if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<CancelResult?> {
            return arrayOfNulls(size)
        }
    }

}
