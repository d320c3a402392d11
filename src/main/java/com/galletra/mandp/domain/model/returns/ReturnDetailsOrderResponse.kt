/*
 * Wraps a returns-details reply, made of an optional Fault and an optional list of RefundResult
 * records, as a Parcelable. Each field is preceded by a 0 or 1 presence flag. The list also
 * carries its size before the items, and each item is delegated to RefundResult's own parceling.
 */
package com.galletra.mandp.domain.model.returns

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ReturnDetailsOrderResponse(
    val fault: Fault? = null,
    val refund_result: List<RefundResult>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (fault == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            fault.writeToParcel(out, flags)
        }
        // Each RefundResult writes its full variable-length record back to back, so the reader
        // must consume exactly size records in order.
        if (refund_result == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(refund_result.size)
            for (item in refund_result) {
                item.writeToParcel(out, flags)
            }
        }
    }

    /**
     * Mirrors writeToParcel: it reads the flag for fault, then the flag, count and records for
     * refund_result.
     */
    class Creator : Parcelable.Creator<ReturnDetailsOrderResponse> {
        override fun createFromParcel(input: Parcel): ReturnDetailsOrderResponse {
            val fault = if (input.readInt() == 0) {
                null
            } else {
                Fault.CREATOR.createFromParcel(input)
            }
            val refund_result = if (input.readInt() == 0) {
                null
            } else {
                ArrayList<RefundResult>().also { list ->
                    repeat(input.readInt()) {
                        list += RefundResult.CREATOR.createFromParcel(input)
                    }
                }
            }

            // Arguments are positional, with fault first and then refund_result.
            return ReturnDetailsOrderResponse(fault, refund_result)
        }

        override fun newArray(size: Int) = arrayOfNulls<ReturnDetailsOrderResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReturnDetailsOrderResponse> = Creator()
    }
}
