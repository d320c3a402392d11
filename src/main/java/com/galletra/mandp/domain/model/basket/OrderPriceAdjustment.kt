/*
 * Holds one price adjustment from a basket or order, with its promotion, coupon and
 * applied-discount details, and copies it to and from an Android Parcel. The private Parcel
 * constructor is reached only through CREATOR and reads fields in exactly the order writeToParcel
 * writes them. Adding, removing or reordering a field therefore needs matching edits in both
 * places, or every later field is read from the wrong bytes.
 */
package com.galletra.mandp.domain.model.basket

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
     * The companion is named CREATOR so that it appears to Android's Parcel code as the class's
     * static CREATOR field, which unparcelling looks up by that name.
     */
    companion object CREATOR : Parcelable.Creator<OrderPriceAdjustment> {
        override fun createFromParcel(parcel: Parcel): OrderPriceAdjustment {
            return OrderPriceAdjustment(parcel)
        }

        override fun newArray(size: Int): Array<OrderPriceAdjustment?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString() = "OrderPriceAdjustment(_type=$_type, applied_discount=$applied_discount, coupon_code=$coupon_code, creation_date=$creation_date, custom=$custom, item_text=$item_text, last_modified=$last_modified, manual=$manual, price=$price, price_adjustment_id=$price_adjustment_id, promotion_id=$promotion_id, promotion_link=$promotion_link, c_promotionClass=$c_promotionClass)"

    /**
     * Arguments follow writeToParcel's order. Strings need no flag because readString gives back
     * null after a null writeString. Nullable Boolean, Double and AppliedDiscount values read a
     * flag Int first; for example, Ints 1 then 0 produce manual = false, and a single 0 produces
     * null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else AppliedDiscount.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // Nullable values are preceded by a presence flag: 0 for null, 1 followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_type)
        // The discount writes its own fields inline here, so AppliedDiscount.CREATOR in the
        // constructor must read exactly what this writeToParcel call emits.
        if (applied_discount == null) { out.writeInt(0) } else { out.writeInt(1); applied_discount.writeToParcel(out, flags) }
        out.writeString(coupon_code)
        out.writeString(creation_date)
        // A set Boolean takes two Ints (flag 1, then 1 for true or 0 for false), while null takes
        // only the flag 0.
        if (custom == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(if (true == custom) 1 else 0) }
        out.writeString(item_text)
        out.writeString(last_modified)
        if (manual == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(if (true == manual) 1 else 0) }
        if (price == null) { out.writeInt(0) } else { out.writeInt(1); out.writeDouble(price) }
        out.writeString(price_adjustment_id)
        out.writeString(promotion_id)
        out.writeString(promotion_link)
        out.writeString(c_promotionClass)
    }

    /**
     * Zero declares that no file descriptors are carried in the parcelled content.
     */
    override fun describeContents(): Int {
        return 0
    }
}
