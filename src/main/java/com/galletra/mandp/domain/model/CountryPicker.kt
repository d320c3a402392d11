/*
 * Carries a phone code, a country name and an optional picker type, and can be sent through a
 * Parcel. writeToParcel writes the two strings, then a presence flag, then the enum name. CREATOR
 * reads them back in that same order, so both sides must change together.
 */
package com.galletra.mandp.domain.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.galletra.mandp.presentation.view.countrycode.CountryCodePickerType

@SuppressLint("ParcelCreator")
data class CountryPicker(var phoneCode: String = "", var countryName: String = "", val componetType: CountryCodePickerType? = null): Parcelable {

    /**
     * Parcelable methods
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.phoneCode)
        out.writeString(this.countryName)
        // A 0 flag marks a missing type, so the reader knows whether an enum name follows.
        if (this.componetType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(this.componetType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<CountryPicker> {
        /**
         * The !! reads hold because both strings are non-null properties. A 0 flag yields null;
         * otherwise valueOf rebuilds the enum from its name.
         */
        override fun createFromParcel(parcel: Parcel): CountryPicker =
                CountryPicker(parcel.readString()!!, parcel.readString()!!, if (parcel.readInt() == 0) null else CountryCodePickerType.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<CountryPicker?> = arrayOfNulls(size)
    }

}
