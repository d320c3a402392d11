/*
 * Writes an appointment entry (a nested Data, then the end, note and start strings) into an
 * Android Parcel, and CREATOR rebuilds it by reading the fields back in the same order.
 */
package com.galletra.mandp.data.model.dalrerex

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class DalreRexAppointmentsItem(
	val _data: Data? = null,
	val end: String? = null,
	val note: String? = null,
	val start: String? = null
) : Parcelable {
	override fun describeContents() = 0
	override fun writeToParcel(out: Parcel, flags: Int) {
		with(out) {
			// A presence flag comes first: null writes only 0, otherwise 1 and then Data's own
			// fields inline, so createFromParcel checks the flag before calling Data's creator.
			if (_data == null) writeInt(0) else { writeInt(1); _data.writeToParcel(out, flags) }
			writeString(end)
			writeString(note)
			writeString(start)
		}
	}

	companion object CREATOR : Parcelable.Creator<DalreRexAppointmentsItem> {
		override fun createFromParcel(parcel: Parcel): DalreRexAppointmentsItem {
			return DalreRexAppointmentsItem(
				_data = if (parcel.readInt() != 0) parcelableCreator<Data>().createFromParcel(parcel) else null,
				end = parcel.readString(),
				note = parcel.readString(),
				start = parcel.readString()
							)
		}
		override fun newArray(size: Int): Array<DalreRexAppointmentsItem?> {
			return arrayOfNulls(size)
		}
	}
}
