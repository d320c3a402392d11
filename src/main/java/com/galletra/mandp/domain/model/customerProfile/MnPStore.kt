/*
 * Carries two nullable strings across a Parcel, and writeToParcel and the CREATOR companion must
 * keep UUID before paymentMethod.
 */
package com.galletra.mandp.domain.model.customerProfile

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class MnPStore(

	var UUID: String? = null,
	var paymentMethod: String? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			writeString(UUID)
			writeString(paymentMethod)

		}
	}

	companion object CREATOR:Parcelable.Creator<MnPStore> {
		override fun createFromParcel(parcel: Parcel): MnPStore {
			// Arguments are read in write order, so swapping the order on either side would
			// silently swap the two values.
			return MnPStore(parcel.readString(),parcel.readString())

		}

		override fun newArray(size: Int): Array<MnPStore?> {
			return arrayOfNulls(size)
		}
	}

}
