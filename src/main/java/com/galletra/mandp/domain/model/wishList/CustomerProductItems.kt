/*
 * Carries one wish-list item and copies it by hand into and out of an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order, so adding, removing or reordering a field means changing both methods
 * together. Each nullable Int and the nested link are preceded by an int flag: 0 for null, 1 for
 * present. Strings go straight through writeString, which carries null by itself.
 */
package com.galletra.mandp.domain.model.wishList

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
    val purchased_quantity: Int? = null,
    val quantity: Int? = null,
    val type: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_type)
        out.writeString(id)
        // Flag then value: priority 5 writes 1 then 5, and null writes only 0, so the reader must
        // consume the flag before deciding whether to read a value.
        if (priority == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(priority)
        }
        if (product_details_link == null) out.writeInt(0) else {
            out.writeInt(1)
            // The nested link is written inline into this same parcel, so
            // ProductDetailsLink.CREATOR has to read it at exactly this position.
            product_details_link.writeToParcel(out,flags)
        }
        out.writeString(product_id)
        if (purchased_quantity == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(purchased_quantity)
        }
        if (quantity == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(quantity)
        }
        out.writeString(type)
    }

    /**
     * Returns 0 because none of the written fields are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerProductItems> {
        override fun createFromParcel(parcel: Parcel): CustomerProductItems {

            // Named arguments are evaluated in the order they are written here, which matches the
            // write order, so moving these lines would misalign the reads.
            return CustomerProductItems(
                _type = parcel.readString(),
                id = parcel.readString(),
                priority = if (parcel.readInt() == 0) null else parcel.readInt(),
                product_details_link = if (parcel.readInt() == 0) null else ProductDetailsLink.CREATOR.createFromParcel(parcel),
                product_id = parcel.readString(),
                purchased_quantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                quantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                type = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CustomerProductItems?> {
            return arrayOfNulls(size)
        }
    }

}
