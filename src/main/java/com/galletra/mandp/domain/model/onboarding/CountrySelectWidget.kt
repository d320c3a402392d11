/*
 * Wraps an optional list of Country entries and an optional CtaButton, and Gson reads the list
 * from the country-list JSON key. writeToParcel writes each nested object through that object's
 * own writeToParcel. createFromParcel rebuilds them through their CREATOR objects in the same
 * sequence, so the two methods must stay in step.
 */
package com.galletra.mandp.domain.model.onboarding

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class CountrySelectWidget(
    @field:SerializedName("country-list")
    val countryList: List<Country>? = null,
    val cta_button: CtaButton? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        val countryList = countryList
        if (countryList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many Country records
            // to read. An empty list writes the flag 1 and then a size of 0.
            parcel.writeInt(countryList.size)
            for (country in countryList) {
                country.writeToParcel(parcel, flags)
            }
        }
        val ctaButton = cta_button
        if (ctaButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ctaButton.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CountrySelectWidget> {
        override fun createFromParcel(parcel: Parcel): CountrySelectWidget {
            val countryList: ArrayList<Country>?
            if (parcel.readInt() == 0) {
                countryList = null
            } else {
                val size = parcel.readInt()
                // The size only sets the starting capacity. repeat then fills the list one record
                // at a time, so a size of 2 reads two Country records in a row.
                countryList = ArrayList(size)
                repeat(size) {
                    countryList.add(Country.CREATOR.createFromParcel(parcel))
                }
            }
            val ctaButton = if (parcel.readInt() != 0) CtaButton.CREATOR.createFromParcel(parcel) else null
            return CountrySelectWidget(countryList, ctaButton)
        }

        override fun newArray(size: Int): Array<CountrySelectWidget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountrySelectWidget> = Creator()
    }
}
