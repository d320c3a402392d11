/*
 * Holds one wish list product entry with all-nullable fields and carries it through an Android
 * Parcel using the same scheme as the response class. Fields are written and read in constructor
 * order. Each nullable Int, Boolean or nested link is preceded by an int flag, 0 for null or 1 for
 * present, so null can be told apart from a real zero. Reordering any write in writeToParcel
 * without the matching read in Creator corrupts every field after it.
 */
package com.galletra.mandp.data.model.wishList

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CustomerProductItems(
    val _type: String? = null,
    val id: String? = null,
    val priority: Int? = null,
    val product_details_link: ProductDetailsLink? = null,
    val product_id: String? = null,
    val public: Boolean? = null,
    val purchased_quantity: Int? = null,
    val quantity: Int? = null,
    val type: String? = null
) : Parcelable {
    class Creator : Parcelable.Creator<CustomerProductItems> {
        override fun createFromParcel(parcel: Parcel): CustomerProductItems {
            // Reads must mirror writeToParcel exactly. For example, a null priority was written as
            // a single 0, so this gives null and the next readInt is the flag for
            // product_details_link.
            return CustomerProductItems(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else ProductDetailsLink.CREATOR.createFromParcel(
                    parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, which Parcel uses when
         * unpacking typed arrays.
         */
        override fun newArray(size: Int): Array<CustomerProductItems?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so that Android's reflective CREATOR lookup finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerProductItems> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_type)
        parcel.writeString(id)
        // A flag is written before each Int: priority 0 writes 1 then 0, while null writes only 0.
        if (priority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priority)
        }
        if (product_details_link == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            product_details_link.writeToParcel(parcel, flags)
        }
        parcel.writeString(product_id)
        if (public == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (public) 1 else 0)
        }
        // purchased_quantity and quantity follow the same flag-then-value pattern, and must stay
        // in this order to line up with the two reads in Creator.
        if (purchased_quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(purchased_quantity)
        }
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        // type is written last and read last.
        parcel.writeString(type)
    }
}
