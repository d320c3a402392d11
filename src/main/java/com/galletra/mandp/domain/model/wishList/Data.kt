/*
 * Represents a wish list with its items, event and links, and copies it field by field into and
 * out of an Android Parcel. writeToParcel and CREATOR.createFromParcel must visit the fields in
 * the same order. Nested CustomerProductItems, Event and ItemsLink values are written inline
 * through their own writeToParcel and read back through their CREATOR at the same position. Each
 * nullable field that is not a string carries a leading 0/1 presence flag.
 */
package com.galletra.mandp.domain.model.wishList

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Data(
    val _type: String? = null,
    val creation_date: String? = null,
    var customer_product_list_items: List<CustomerProductItems>? = null,
    val description: String? = null,
    val event: Event? = null,
    val id: String? = null,
    val items_link: ItemsLink? = null,
    val last_modified: String? = null,
    val name: String? = null,
    val public: Boolean? = null,
    val type: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_type)
        out.writeString(creation_date)
        // A null list writes only 0, while an empty list writes 1 and then size 0, so null and
        // empty come back as different values.
        if (customer_product_list_items == null) out.writeInt(0) else{
            out.writeInt(1)
            // list size precedes the items so the reader knows how many to read
            out.writeInt(customer_product_list_items!!.size)
            for(i in customer_product_list_items!!){
                i.writeToParcel(out,flags)
            }
        }
        out.writeString(description)
        if (event == null) out.writeInt(0) else{
            out.writeInt(1)
            event.writeToParcel(out,flags)
        }
        out.writeString(id)
        if (items_link == null) out.writeInt(0) else{
            out.writeInt(1)
            items_link.writeToParcel(out,flags)
        }
        out.writeString(last_modified)
        out.writeString(name)
        // The Boolean becomes ints: null writes 0, true writes 1 then 1, and false writes 1 then
        // 0.
        if (public==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(
                if(public) 1 else 0
            )
        }
        out.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            // Arguments are read in their written order, which mirrors writeToParcel, so each read
            // consumes exactly the bytes its matching write produced.
            return Data(
                _type = parcel.readString(),
                creation_date = parcel.readString(),
                customer_product_list_items = if (parcel.readInt() == 0) null else {
                    // The size read here sets how many items are parsed: a size of 2 builds a
                    // MutableList from two consecutive createFromParcel calls on the same parcel.
                    MutableList(parcel.readInt()){
                        CustomerProductItems.CREATOR.createFromParcel(parcel)
                    }
                },
                description = parcel.readString(),
                event = if( parcel.readInt() == 0) null else Event.CREATOR.createFromParcel(parcel),
                id = parcel.readString(),
                items_link = if( parcel.readInt() == 0) null else ItemsLink.CREATOR.createFromParcel(parcel),
                last_modified = parcel.readString(),
                name = parcel.readString(),
                public = if (parcel.readInt()==0) null else parcel.readInt() != 0,
                type = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
