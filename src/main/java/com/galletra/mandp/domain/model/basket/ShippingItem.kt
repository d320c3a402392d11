/*
 * Holds one shipping line's prices and taxes as a hand-written Parcelable. writeToParcel flattens
 * all thirteen properties in declaration order, and the CREATOR companion rebuilds an instance by
 * reading them back in that order into the constructor, so both lists must change together.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ShippingItem(
    val _type: String? = null,
    val adjusted_tax: Double = 0.0,
    val base_price: Double = 0.0,
    val item_id: String? = null,
    val item_text: String? = null,
    val price: Double = 0.0,
    val price_after_item_discount: Double = 0.0,
    val shipment_id: String? = null,
    val tax: Double = 0.0,
    val tax_basis: Double = 0.0,
    val tax_class_id: String? = null,
    val tax_rate: Double = 0.0,
    val c_type: String? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Strings and doubles are interleaved here, so createFromParcel must call readString and
   * readDouble in exactly this sequence or values shift into the wrong fields.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(_type)
    out.writeDouble(adjusted_tax)
    out.writeDouble(base_price)
    out.writeString(item_id)
    out.writeString(item_text)
    out.writeDouble(price)
    out.writeDouble(price_after_item_discount)
    out.writeString(shipment_id)
    out.writeDouble(tax)
    out.writeDouble(tax_basis)
    out.writeString(tax_class_id)
    out.writeDouble(tax_rate)
    out.writeString(c_type)
  }

  companion object CREATOR : Parcelable.Creator<ShippingItem> {
    override fun createFromParcel(parcel: Parcel): ShippingItem {
      // Arguments map positionally to the constructor parameters, so a null string written above
      // comes back as null.
      return ShippingItem(
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<ShippingItem?> {
      return arrayOfNulls(size)
    }
  }
}
