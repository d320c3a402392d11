/*
 * Holds a customer's basket list with its type, version and total, and round-trips it through an
 * Android Parcel. writeToParcel writes the two strings, then the optional basket list, then total.
 * The private constructor, reached through CREATOR, must read that same sequence, or every later
 * field shifts.
 */
package com.galletra.mandp.domain.model.basket.customer

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class BasketCustomerResponse(
     val _type: String = "",
     val _v: String = "",
     val baskets: List<Basket>? = null,
     val total: Int = 0
) :  Parcelable {
     override fun describeContents(): Int {
          return 0
     }

     override fun writeToParcel(dest: Parcel, flags: Int) {
          with(dest) {
               writeString(_type)
               writeString(_v)
               // A 0/1 presence marker precedes the list size and its items
               if (baskets == null) {
                    writeInt(0)
               } else {
                    writeInt(1)
                    writeInt(baskets.size)
                    for (basket in baskets) {
                         basket.writeToParcel(this, flags)
                    }
               }
               writeInt(total)
          }
     }

     companion object {
          @JvmField
          val CREATOR = object : Parcelable.Creator<BasketCustomerResponse> {
               override fun createFromParcel(parcel: Parcel): BasketCustomerResponse {
                    return BasketCustomerResponse(parcel)
               }

               override fun newArray(size: Int): Array<BasketCustomerResponse?> {
                    return arrayOfNulls(size)
               }
          }
     }

     /**
      * Mirrors writeToParcel: for two baskets the parcel holds 1, then 2, then two basket records.
      * The reader sees the nonzero marker, reserves capacity for 2 and calls the Basket creator
      * twice; a 0 marker yields null rather than an empty list.
      */
     private constructor(parcel: Parcel) : this(
          parcel.readString()!!,
          parcel.readString()!!,
          if (parcel.readInt() == 0) {
               null
          } else {
               val size = parcel.readInt()
               ArrayList<Basket>(size).apply {
                    repeat(size) {
                         add(parcelableCreator<Basket>().createFromParcel(parcel))
                    }
               }
          },
          parcel.readInt(),

     )


}
