/*
 * Holds one wish list record whose fields are all nullable, and turns it into an Android Parcel
 * and back. writeToParcel writes the fields in declaration order. The nested objects, the item
 * list and the Boolean each get an int flag first: 0 for null, 1 for present. createFromParcel
 * must read that same sequence in the same order.
 */
package com.galletra.mandp.data.model.wishList

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Data(
    val _type: String? = null,
    val creation_date: String? = null,
    val customer_product_list_items: List<CustomerProductItems>? = null,
    val description: String? = null,
    val event: Event? = null,
    val id: String? = null,
    val items_link: ItemsLink? = null,
    val last_modified: String? = null,
    val name: String? = null,
    val `public`: Boolean? = null,
    val type: String? = null
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_type)
        parcel.writeString(creation_date)
        // A null list writes 0. Otherwise it writes 1, then the count, then each item in order, so
        // a two-item list becomes 1, 2, item, item. An empty list writes 1, 0 and reads back as
        // empty, not null.
        if (customer_product_list_items == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(customer_product_list_items.size)
            customer_product_list_items.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(description)
        if (event == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            event.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        if (items_link == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            items_link.writeToParcel(parcel, flags)
        }
        parcel.writeString(last_modified)
        parcel.writeString(name)
        // Two ints encode the nullable Boolean: null gives 0, true gives 1, 1, and false gives 1,
        // 0.
        if (`public` == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (`public`) 1 else 0)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named arguments are evaluated in the order written here, which matches the order
     * writeToParcel uses. Moving any field would misalign every later read.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data = Data(
            _type = parcel.readString(),
            creation_date = parcel.readString(),
            customer_product_list_items = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<CustomerProductItems>(size)
                repeat(size) {
                    list.add(CustomerProductItems.CREATOR.createFromParcel(parcel))
                }
                list
            },
            description = parcel.readString(),
            event = if (parcel.readInt() == 0) null else Event.CREATOR.createFromParcel(parcel),
            id = parcel.readString(),
            items_link = if (parcel.readInt() == 0) null else ItemsLink.CREATOR.createFromParcel(parcel),
            last_modified = parcel.readString(),
            name = parcel.readString(),
            `public` = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            type = parcel.readString()
        )

        override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
    }
}
