/*
 * Models a customer profile reply with three optional strings, an optional address list and an
 * optional total, and parcels it by hand. Each nullable non-string field is framed by a leading
 * int flag, 0 for null and 1 for present, and the list also writes its size. createFromParcel must
 * consume flags, counts and entries in exactly the order writeToParcel produced them.
 */
package com.galletra.mandp.domain.model.customerProfile

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class CustomerProfileResponse(
    val _resource_state: String? = null,
    val _type: String? = null,
    val _v: String? = null,
    val addresses: List<Addresse>? = null,
    val total: Int? = 0,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_resource_state)
        dest.writeString(_type)
        dest.writeString(_v)
        // For example, two addresses write 1, then 2, then each entry's own data, while null
        // writes only 0.
        if (addresses == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(addresses.size)
            addresses.forEach { it.writeToParcel(dest, flags) }
        }
        // total can be null despite its default of 0; null writes only the flag and reads back as
        // null.
        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerProfileResponse> {
        override fun createFromParcel(parcel: Parcel): CustomerProfileResponse {
            return CustomerProfileResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map {
                    parcelableCreator<Addresse>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CustomerProfileResponse?> {
            return arrayOfNulls(size)
        }
    }
}
