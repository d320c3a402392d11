/*
 * Holds one node of a category tree, with optional banner data, link fields and up to three nested
 * lists of child categories, and makes it Parcelable by hand. writeToParcel writes the fields in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order, recursing into
 * each child list. Any field added, removed or reordered must change in both methods, or every
 * later read is shifted.
 */
package com.galletra.mandp.domain.model.categories

import android.os.Parcel
import android.os.Parcelable

data class Category(
    val app_banner: AppBanner? = null,
    val app_category_main_banner: String? = null,
    val app_link: String? = null,
    val app_link_type: String? = null,
    val customStyle: String? = null,
    val l2_subCategories: List<Category>? = null,
    val l3_subCategories: List<Category>? = null,
    val l4_subCategories: List<Category>? = null,
    val name: String? = null,
    var bgColor: String? = null
) : Parcelable {
    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null banner is written as a single 0; otherwise a 1 is followed by the banner's own
        // data, which the reader hands to AppBanner.CREATOR.
        if(app_banner == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            app_banner.writeToParcel(dest, flags)
        }
        dest.writeString(app_category_main_banner)
        dest.writeString(app_link)
        dest.writeString(app_link_type)
        dest.writeString(customStyle)
        // Each list: presence flag, size, then the items without per-item flags
        if(l2_subCategories == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(l2_subCategories.size)
            // Each child writes its whole layout, including its own nested lists, so a list of two
            // leaf children becomes 1, 2, then both children's fields in turn.
            for (category in l2_subCategories) category.writeToParcel(dest, flags)
        }
        if(l3_subCategories == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(l3_subCategories.size)
            for (category in l3_subCategories) category.writeToParcel(dest, flags)
        }
        if(l4_subCategories == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(l4_subCategories.size)
            for (category in l4_subCategories) category.writeToParcel(dest, flags)
        }
        dest.writeString(name)
        dest.writeString(bgColor)
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // Kotlin evaluates these arguments left to right, so their order must match the write
            // order field for field.
            return Category(
                    if(parcel.readInt() == 0) null else AppBanner.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<Category>(size)
                        // Each recursive call consumes one child's data from the shared parcel
                        // position before the next child begins.
                        repeat(size) { list.add(createFromParcel(parcel)) }
                        list
                    },
                    if(parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<Category>(size)
                        repeat(size) { list.add(createFromParcel(parcel)) }
                        list
                    },
                    if(parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<Category>(size)
                        repeat(size) { list.add(createFromParcel(parcel)) }
                        list
                    },
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
