/*
 * Holds two ContentItem lists, en and ar, and parcels them as two blocks, each starting with its
 * size. Each item delegates to ContentItem's own writeToParcel and CREATOR.
 */
package com.galletra.mandp.domain.model

import android.os.Parcel
import android.os.Parcelable

data class LocaleContent(
    val en: List<ContentItem>,

    val ar: List<ContentItem>

) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each size is written before its items so the reader knows how many items to read before the
     * next block starts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.en.size)
        for (item in this.en) {
            item.writeToParcel(out, flags)
        }
        out.writeInt(this.ar.size)
        for (item in this.ar) {
            item.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LocaleContent> {
        /**
         * Reads in write order: a count, then that many items for en, then the same for ar. For
         * example, an empty en list writes 0 and comes back as an empty ArrayList.
         */
        override fun createFromParcel(parcel: Parcel): LocaleContent {
            val enSize = parcel.readInt()
            val en = ArrayList<ContentItem>(enSize)
            repeat(enSize) { en.add(ContentItem.CREATOR.createFromParcel(parcel)) }
            val arSize = parcel.readInt()
            val ar = ArrayList<ContentItem>(arSize)
            repeat(arSize) { ar.add(ContentItem.CREATOR.createFromParcel(parcel)) }
            return LocaleContent(en, ar)
        }


        override fun newArray(size: Int): Array<LocaleContent?> = arrayOfNulls(size)
    }

}
