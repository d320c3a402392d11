/*
 * Holds an image's alt text, title and url as a Parcelable; the three strings are written and read
 * in the same fixed order, and a null in any of them comes back as null.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Small(
  val alt: String? = null,
  val title: String? = null,
  val url: String? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(alt)
    out.writeString(title)
    out.writeString(url)
  }

  companion object CREATOR : Parcelable.Creator<Small> {
    override fun createFromParcel(parcel: Parcel): Small {
      return Small(parcel.readString(), parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<Small?> {
      return arrayOfNulls(size)
    }
  }
}
