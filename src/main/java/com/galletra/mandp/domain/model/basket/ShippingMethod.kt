/*
 * Pairs a shipping method's id and name as a Parcelable; writeToParcel writes id then name, and
 * CREATOR reads them back in that order, so swapping either side would exchange the two values.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ShippingMethod(
  val id: String? = null,
  val name: String? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(name)
  }

  companion object CREATOR : Parcelable.Creator<ShippingMethod> {
    override fun createFromParcel(parcel: Parcel): ShippingMethod {
      return ShippingMethod(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<ShippingMethod?> {
      return arrayOfNulls(size)
    }
  }
}
