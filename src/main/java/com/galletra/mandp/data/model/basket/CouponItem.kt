/*
 * Describes one coupon line made of four optional strings and a nullable validity flag. It parcels
 * them in field order and stores the flag as up to two ints, so null, true and false all survive
 * the round trip.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CouponItem(
    val _type: String? = null,
    val code: String? = null,
    val coupon_item_id: String? = null,
    val status_code: String? = null,
    val valid: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this._type)
        out.writeString(this.code)
        out.writeString(this.coupon_item_id)
        out.writeString(this.status_code)
        // Presence flag, then the value as 0/1
        val valid = this.valid
        if (valid == null) {
            // No second int is written here, which matches createFromParcel skipping its second
            // read when the flag is 0.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (valid) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CouponItem> {
        /**
         * The four strings are read by position, then the presence int. A second int is read only
         * when the presence int is non-zero, so null valid takes one int (0), while true takes two
         * (1, 1).
         */
        override fun createFromParcel(parcel: Parcel): CouponItem {
            return CouponItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CouponItem?> {
            return arrayOfNulls(size)
        }
    }
}
