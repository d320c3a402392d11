/*
 * Wraps an onboarding module: its type, optional properties and an optional list of Widget
 * screens, all carried through a Parcel. writeToParcel writes module_type as a string, then a 0 or
 * 1 flag before properties, then a flag, a size and each Widget for the list. createFromParcel
 * reads them back in exactly that order and hands every list element to Widget.CREATOR.
 */
package com.galletra.mandp.domain.model.onboarding

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class WidgetData(
    val module_type: String? = null,
    val properties: Properties? = null,
    val widgets: List<Widget>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(module_type)
        if (properties == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            properties.writeToParcel(out, flags)
        }
        if (widgets == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(widgets.size)
            for (item in widgets) {
                item.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<WidgetData> {
        override fun createFromParcel(parcel: Parcel): WidgetData {
            return WidgetData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Properties.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                    // The size int is read before any element, so a list written as 1 and then 3
                    // leads to three Widget reads in sequence.
                    Widget.CREATOR.createFromParcel(
                        parcel
                    )
                }
            )
        }

        override fun newArray(size: Int): Array<WidgetData?> {
            return arrayOfNulls(size)
        }
    }
}
