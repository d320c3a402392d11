/*
 * Holds one order price adjustment, with every field nullable, and moves it through an Android
 * Parcel. writeToParcel and the Parcel constructor must stay in step: values are read back in the
 * exact order they were written, so a field added, dropped or moved in one place shifts every
 * later field.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class OrderPriceAdjustment(
    val _type: String? = null,
    val applied_discount: AppliedDiscount? = null,
    val coupon_code: String? = null,
    val creation_date: String? = null,
    val custom: Boolean? = null,
    val item_text: String? = null,
    val last_modified: String? = null,
    val manual: Boolean? = null,
    val price: Double? = null,
    val price_adjustment_id: String? = null,
    val promotion_id: String? = null,
    val promotion_link: String? = null,
    val c_promotionClass: String? = null
) : Parcelable {
    /**
     * Each nullable non-String field is preceded by an int flag: 0 means null and the value is
     * skipped, and any other value means the value follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else AppliedDiscount.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_type)
        // The nested discount writes its own fields directly after the flag 1, so its reader must
        // consume exactly what it writes here.
        if (applied_discount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            applied_discount.writeToParcel(dest, flags)
        }
        dest.writeString(coupon_code)
        dest.writeString(creation_date)
        // A present Boolean takes two ints: custom = false writes 1 then 0, while null writes a
        // single 0.
        if (custom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (custom) 1 else 0)
        }
        dest.writeString(item_text)
        dest.writeString(last_modified)
        if (manual == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (manual) 1 else 0)
        }
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }
        dest.writeString(price_adjustment_id)
        dest.writeString(promotion_id)
        dest.writeString(promotion_link)
        dest.writeString(c_promotionClass)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Parcelable framework can find it when unparceling this
     * type.
     */
    companion object CREATOR : Parcelable.Creator<OrderPriceAdjustment> {
        override fun createFromParcel(parcel: Parcel): OrderPriceAdjustment {
            return OrderPriceAdjustment(parcel)
        }

        override fun newArray(size: Int): Array<OrderPriceAdjustment?> {
            return arrayOfNulls(size)
        }
    }
}
