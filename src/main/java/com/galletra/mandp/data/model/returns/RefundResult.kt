/*
 * Holds one refund entry and turns it into an Android Parcel and back. writeToParcel writes the
 * fields in declaration order, and Creator.createFromParcel reads them in that same order, so the
 * two form one format that must change together. Strings pass straight through writeString, which
 * carries null itself. Each nested object or list first gets an int flag, 0 for null and 1 for
 * present; a list then gets its element count and its elements.
 */
package com.galletra.mandp.data.model.returns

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
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) =
        out.run {
            writeString(order_id)
            // A lone 0 marks a null address; after a 1 come the address's own fields, which
            // PickupAddress.CREATOR reads back at the same point.
            if (pickup_address == null)
                writeInt(0)
            else {
                writeInt(1)
                pickup_address.writeToParcel(this, flags)
            }
            if (product_items == null)
                writeInt(0)
            else {
                writeInt(1)
                // A list of two items writes 1, 2, then both items, so an empty list (1, 0) stays
                // distinct from null (0).
                writeInt(product_items.size)
                for (item in product_items) item.writeToParcel(this, flags)
            }
            if (payment_instrument == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(payment_instrument.size)
                for (item in payment_instrument) item.writeToParcel(this, flags)
            }
            writeString(refund_request_date)
            writeString(creditnote_url)
            writeString(refund_status)
            writeString(request_id)
            if (status == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(status.size)
                for (item in status) item.writeToParcel(this, flags)
            }
            // track_url is written last to match the final readString in Creator; a new field
            // needs the same position on both sides.
            writeString(track_url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefundResult> = Creator()
    }

    class Creator : Parcelable.Creator<RefundResult> {
        /**
         * The arguments are evaluated left to right against one parcel read position, so their
         * order here is what keeps each read aligned with its write.
         */
        override fun createFromParcel(source: Parcel) = source.run{
            RefundResult(
                readString(),
                if(readInt() ==0)null else PickupAddress.CREATOR.createFromParcel(source),
                if(readInt()==0) null else {
                    // This count presizes the list and drives repeat, so it must be the int
                    // written right after the presence flag.
                    val size = readInt()
                    ArrayList<ProductItem>(size).apply {
                        repeat(size) { add(ProductItem.CREATOR.createFromParcel(source)) }
                    }
                },
                if(readInt()==0) null else {
                    val size = readInt()
                    ArrayList<PaymentInstrument>(size).apply {
                        repeat(size) { add(PaymentInstrument.CREATOR.createFromParcel(source)) }
                    }
                },
                readString(),
                readString(),
                readString(),
                readString(),
                if(readInt()==0) null else {
                    val size = readInt()
                    ArrayList<Statu>(size).apply {
                        repeat(size) { add(Statu.CREATOR.createFromParcel(source)) }
                    }
                },
                readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RefundResult?>(size)
    }
}
