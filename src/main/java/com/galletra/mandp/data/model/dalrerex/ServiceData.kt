/*
 * Packs a service definition into an Android Parcel and restores it through the companion CREATOR,
 * keeping one fixed field order on both sides. Nullable Int fields (breakMins, id, operatingMins,
 * siteId) are written as a 0 or 1 flag, followed by the value only when the flag is 1. Nullable
 * strings are passed directly to writeString. Adding or moving a field means changing
 * writeToParcel and createFromParcel together.
 */
package com.galletra.mandp.data.model.dalrerex

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ServiceData(
	val breakMins: Int? = null,
	val code: String? = null,
	val id: Int? = null,
	val img1: String? = null,
	val img2: String? = null,
	val img3: String? = null,
	val name: String? = null,
	val operatingMins: Int? = null,
	val siteId: Int? = null,
	val status: String? = null,
	val translatedDescription: String? = null,
	val translatedName: String? = null
) : Parcelable {
	override fun describeContents() = 0
	override fun writeToParcel(out: Parcel, flags: Int ) {
		with(out) {
			// With breakMins = 15 the parcel gets 1 and then 15. With null it gets just 0, so a
			// reader must not expect a value after a 0 flag.
			if (breakMins == null) writeInt(0) else { writeInt(1); writeInt(breakMins) }
			writeString(code)
			if (id == null) writeInt(0) else { writeInt(1); writeInt(id) }
			writeString(img1)
			writeString(img2)
			writeString(img3)
			writeString(name)
			if (operatingMins == null) writeInt(0) else { writeInt(1); writeInt(operatingMins) }
			// siteId follows operatingMins directly, so if either one is written out of order,
			// every later field is misread.
			if (siteId == null) writeInt(0)  else { writeInt(1); writeInt(siteId) }
			writeString(status)
			writeString(translatedDescription)
			writeString(translatedName)
		}
	}

	companion object CREATOR : Parcelable.Creator<ServiceData> {
		override fun createFromParcel(parcel: Parcel): ServiceData {
			// Named arguments are evaluated in source order, so each parcel read matches the write
			// sequence above, flag before value for every nullable Int.
			return ServiceData(
				breakMins = if (parcel.readInt() != 0) parcel.readInt() else null,
				code = parcel.readString(),
				id = if (parcel.readInt() != 0) parcel.readInt() else null,
				img1 = parcel.readString(),
				img2 = parcel.readString(),
				img3 = parcel.readString(),
				name = parcel.readString(),
				operatingMins = if (parcel.readInt() != 0) parcel.readInt() else null,
				siteId = if (parcel.readInt() != 0) parcel.readInt() else null,
				status = parcel.readString(),
				translatedDescription = parcel.readString(),
				translatedName = parcel.readString()
			)
		}
		/**
		 * Returns an array of the requested size holding only nulls, for the framework to fill.
		 */
		override fun newArray(size: Int): Array<ServiceData?> {
			return arrayOfNulls(size)
		}
	}
}
