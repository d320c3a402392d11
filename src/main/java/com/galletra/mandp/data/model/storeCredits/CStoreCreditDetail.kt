/*
 * Packs a store-credit summary into a Parcel and restores it through CREATOR; the summary is an
 * optional Balance plus an optional list of StoreCredit entries. The nested objects write their
 * fields inline, so reading must call the same creators in the same order.
 */
package com.galletra.mandp.data.model.storeCredits

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CStoreCreditDetail(
    val balance: Balance? = null,
    val storeCredits: List<StoreCredit>? = null
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (balance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Balance writes its fields inline with no header of its own, so reading calls
            // Balance.CREATOR at this exact position.
            balance.writeToParcel(out, flags)
        }
        if (storeCredits == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count tells the reader how many entries follow; for example, two credits write
            // 1, 2, and then both entries.
            out.writeInt(storeCredits.size)
            for (storeCredit in storeCredits) {
                storeCredit.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CStoreCreditDetail> {
            override fun createFromParcel(parcel: Parcel): CStoreCreditDetail {
                return CStoreCreditDetail(
                    if (parcel.readInt() == 0) null else Balance.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else mutableListOf<StoreCredit>().apply {
                        // An empty list writes 1 then 0, so it comes back as an empty list rather
                        // than null.
                        repeat(parcel.readInt()) { add(StoreCredit.CREATOR.createFromParcel(parcel)) }
                    }
                )
            }
            override fun newArray(size: Int): Array<CStoreCreditDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
