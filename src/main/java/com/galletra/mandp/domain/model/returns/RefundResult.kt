/*
 * Carries one refund record for a returned order and flattens it into an Android Parcel and back.
 * writeToParcel and Creator.createFromParcel must stay in lockstep: every field is written and
 * read in the same fixed order, so adding, removing or reordering a field on one side only shifts
 * every later read. Nested objects and lists are preceded by an int flag, 0 for null and 1 for
 * present, while strings go straight through writeString, which already encodes null.
 */
package com.galletra.mandp.domain.model.returns

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class RefundResult(
    val order_id: String? = null,
    val pickup_address: PickupAddress? = null,
    val product_items: List<ProductItem>? = null,
    val payment_instrument: List<PaymentInstrument>? = null,
    val refund_request_date: String? = null,
    val creditnote_url: String? = null,
    val refund_status: String? = null,
    val request_id: String? = null,
    val status: List<Statu>? = null,
    val track_url: String? = null
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(order_id)
        // A null pickup_address writes only the 0 flag; otherwise the nested object's own
        // writeToParcel appends its fields right after the 1 flag, so PickupAddress.CREATOR must
        // read back exactly what that method writes.
        if (pickup_address == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pickup_address.writeToParcel(out, flags)
        }
        // Lists are written as flag, size, then each item; for example two items give 1, 2, item,
        // item, while an empty list gives 1, 0 and comes back as an empty list rather than null.
        if (product_items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(product_items.size)
            for (item in product_items) {
                item.writeToParcel(out, flags)
            }
        }
        if (payment_instrument == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(payment_instrument.size)
            for (item in payment_instrument) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(refund_request_date)
        out.writeString(creditnote_url)
        out.writeString(refund_status)
        out.writeString(request_id)
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status.size)
            for (item in status) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(track_url)
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them, and every list it rebuilds is a
     * new ArrayList.
     */
    class Creator : Parcelable.Creator<RefundResult> {
        override fun createFromParcel(input: Parcel): RefundResult {
            val order_id = input.readString()
            val pickup_address = if (input.readInt() == 0) {
                null
            } else {
                PickupAddress.CREATOR.createFromParcel(input)
            }
            val product_items = if (input.readInt() == 0) {
                null
            } else {
                // The size read here decides how many items are consumed, so a count that
                // disagrees with the items that follow misaligns every later field.
                ArrayList<ProductItem>().also { list ->
                    repeat(input.readInt()) {
                        list += ProductItem.CREATOR.createFromParcel(input)
                    }
                }
            }
            val payment_instrument = if (input.readInt() == 0) {
                null
            } else {
                ArrayList<PaymentInstrument>().also { list ->
                    repeat(input.readInt()) {
                        list += PaymentInstrument.CREATOR.createFromParcel(input)
                    }
                }
            }
            val refund_request_date = input.readString()
            val creditnote_url = input.readString()
            val refund_status = input.readString()
            val request_id = input.readString()
            val status = if (input.readInt() == 0) {
                null
            } else {
                ArrayList<Statu>().also { list ->
                    repeat(input.readInt()) {
                        list += Statu.CREATOR.createFromParcel(input)
                    }
                }
            }
            val track_url = input.readString()

            return RefundResult(
                order_id = order_id,
                pickup_address = pickup_address,
                product_items = product_items,
                payment_instrument = payment_instrument,
                refund_request_date = refund_request_date,
                creditnote_url = creditnote_url,
                refund_status = refund_status,
                request_id = request_id,
                status = status,
                track_url = track_url
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RefundResult>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefundResult> = Creator()
    }
}
