/*
 * Wraps an optional Fault and an optional list of RefundResult entries and moves them through a
 * Parcel. Each field starts with a 0/1 presence flag. The list adds its size before the entries,
 * and RefundResult writes and reads each entry itself.
 */
package com.galletra.mandp.data.model.returns

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ReturnDetailsOrderResponse(
    val fault: Fault? = null,
    val refund_result: List<RefundResult>? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) =
        out.run {
            if (fault == null)
                writeInt(0)
            else {
                writeInt(1)
                // After the flag 1, Fault writes its own fields; Fault.CREATOR must read exactly
                // those, or the refund list that follows starts at the wrong place.
                fault.writeToParcel(this, flags)
            }
            if (refund_result == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(refund_result.size)
                for (item in refund_result) item.writeToParcel(this, flags)
            }
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReturnDetailsOrderResponse> = Creator()
    }

    class Creator : Parcelable.Creator<ReturnDetailsOrderResponse> {
        override fun createFromParcel(source: Parcel) = source.run{
            ReturnDetailsOrderResponse(
                if(readInt() ==0)null else Fault.CREATOR.createFromParcel(source),
                if(readInt()==0) null else {
                    // With three refund entries the stream holds 1, 3, then three RefundResult
                    // records read back one after another.
                    val size = readInt()
                    ArrayList<RefundResult>(size).apply {
                        repeat(size) { add(RefundResult.CREATOR.createFromParcel(source)) }
                    }
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ReturnDetailsOrderResponse?>(size)
    }
}
