/*
 * Top-level onboarding payload whose list is mapped from the JSON key "data" through Gson's
 * SerializedName. writeToParcel emits three sections in a fixed order (list, fault, widgetData),
 * each preceded by a 0/1 presence flag, and CREATOR reads them back in exactly that order. The
 * nested Data, Fault and WidgetData objects write into the same parcel, so their write and read
 * sides must also stay symmetric.
 */
package com.galletra.mandp.domain.model.onboarding

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class OnBoarding(
    @field:SerializedName("data") val onBoardingData: List<Data>? = null,
    val fault: Fault? = null,
    val widgetData: WidgetData? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (onBoardingData == null) {
            parcel.writeInt(0)
        } else {
            // presence flag, then the element count
            parcel.writeInt(1)
            // For a list of two, the stream is 1, 2, then both elements; an empty list writes 1, 0
            // and reads back as an empty list, not null.
            parcel.writeInt(onBoardingData.size)
            for (element in onBoardingData) {
                element.writeToParcel(parcel, flags)
            }
        }

        if (fault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fault.writeToParcel(parcel, flags)
        }

        if (widgetData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            widgetData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnBoarding> {
            override fun createFromParcel(parcel: Parcel): OnBoarding {
                val dataList = parcel.readInt().takeIf { it != 0 }?.let {
                    // List(n) runs the lambda n times in index order, so the elements come back in
                    // the order they were written.
                    List(parcel.readInt()) {
                        Data.CREATOR.createFromParcel(
                            parcel
                        )
                    }
                }
                val faultData = parcel.readInt().takeIf { it != 0 }?.let {
                    Fault.CREATOR.createFromParcel(
                        parcel
                    )
                }
                val widgetData = parcel.readInt().takeIf { it != 0 }?.let {
                    WidgetData.CREATOR.createFromParcel(
                        parcel
                    )
                }

                return OnBoarding(dataList, faultData, widgetData)
            }

            override fun newArray(size: Int): Array<OnBoarding?> {
                return arrayOfNulls(size)
            }
        }
    }
}
