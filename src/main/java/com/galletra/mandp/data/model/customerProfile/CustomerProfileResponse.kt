/*
 * Models a customer-profile response whose JSON "data" array lands in address, and converts it to
 * and from a Parcel. writeToParcel emits three strings, then an address list with a presence flag,
 * then a total with a presence flag. Creator.createFromParcel reads that same sequence back, so
 * any change to one side must be mirrored on the other. The declared default for total is 0, but a
 * parcel can still carry null for it.
 */
package com.galletra.mandp.data.model.customerProfile

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class CustomerProfileResponse(
    val _resource_state: String? = null,
    val _type: String? = null,
    val _v: String? = null,
    @field:SerializedName(value = "data")
    val address: List<Data>? = null,
    val total: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_resource_state)
        parcel.writeString(_type)
        parcel.writeString(_v)
        // Nullable values are preceded by 0 when absent and 1 when present
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the items so the reader knows how many Data records
            // follow; two entries give 1, 2, then the two records.
            parcel.writeInt(address.size)
            for (item in address) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CustomerProfileResponse> {
        override fun createFromParcel(parcel: Parcel): CustomerProfileResponse {
            val resourceState = parcel.readString()
            val type = parcel.readString()
            val version = parcel.readString()
            val address: ArrayList<Data>?
            if (parcel.readInt() == 0) {
                address = null
            } else {
                // The size read here bounds the loop and presizes the list.
                val size = parcel.readInt()
                address = ArrayList(size)
                for (index in 0 until size) {
                    // parcelableCreator resolves Data's creator from the reified type; it runs
                    // once for each entry counted by size.
                    address.add(parcelableCreator<Data>().createFromParcel(parcel))
                }
            }
            // A flag of 0 gives null; otherwise the next int is the total, so 1 then 5 yields
            // total 5.
            val total = if (parcel.readInt() == 0) null else parcel.readInt()
            return CustomerProfileResponse(resourceState, type, version, address, total)
        }

        override fun newArray(size: Int): Array<CustomerProfileResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerProfileResponse> = Creator()
    }
}
