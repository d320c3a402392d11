/*
 * Flattens a location record into an Android Parcel and rebuilds it through the companion CREATOR.
 * Strings go straight through writeString and readString, which carry null themselves. The two
 * nullable Int fields each get a leading presence flag. The sequence in writeToParcel and
 * createFromParcel must stay identical, because a parcel holds no field names.
 */
package com.galletra.mandp.data.model.dalrerex

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class LocationData(
	val address: String? = null,
	val code: String? = null,
	val contact: String? = null,
	val countryCode: String? = null,
	val id: Int? = null,
	val lat: String? = null,
	val lng: String? = null,
	val name: String? = null,
	val operatingHours: String? = null,
	val siteId: Int? = null,
	val status: String? = null,
	val translatedAddress: String? = null,
	val translatedDescription: String? = null
) : Parcelable {
	override fun describeContents() = 0
	override fun writeToParcel(out: Parcel, flags: Int) {
		with(out) {
			writeString(address)
			writeString(code)
			writeString(contact)
			writeString(countryCode)
			// A null id writes a single 0, while id = 7 writes 1 and then 7, which is why reading
			// consumes one Int for a null and two otherwise.
			if (id == null) writeInt(0) else { writeInt(1); writeInt(id) }
			writeString(lat)
			writeString(lng)
			writeString(name)
			writeString(operatingHours)
			if (siteId == null) writeInt(0) else { writeInt(1); writeInt(siteId) }
			writeString(status)
			writeString(translatedAddress)
			writeString(translatedDescription)
		}
	}

	companion object CREATOR : Parcelable.Creator<LocationData> {
		override fun createFromParcel(parcel: Parcel): LocationData {
			// The arguments are read in the order they were written. The flag check inside the id
			// and siteId expressions consumes an extra Int before the value.
			return LocationData(
				address = parcel.readString(),
				code = parcel.readString(),
				contact = parcel.readString(),
				countryCode = parcel.readString(),
				id = if (parcel.readInt() != 0) parcel.readInt() else null,
				lat = parcel.readString(),
				lng = parcel.readString(),
				name = parcel.readString(),
				operatingHours = parcel.readString(),
				siteId = if (parcel.readInt() != 0) parcel.readInt() else null,
				status = parcel.readString(),
				translatedAddress = parcel.readString(),
				translatedDescription = parcel.readString()
							)
		}
		/**
		 * The array starts with every slot null, as Parcelable.Creator.newArray expects, and
		 * callers fill it.
		 */
		override fun newArray(size: Int): Array<LocationData?> {
			return arrayOfNulls(size)
		}
	}
}
