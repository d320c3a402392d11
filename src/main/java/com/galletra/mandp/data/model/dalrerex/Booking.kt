/*
 * Models a booking whose fields are all nullable and writes its Parcel form by hand. writeToParcel
 * emits the fields in constructor order. Each nested object and each Int gets a 0/1 presence flag
 * first, while Strings are written directly because Parcel accepts null strings. createFromParcel
 * must read the same sequence in the same order, so adding, removing or reordering a field means
 * changing both methods together.
 */
package com.galletra.mandp.data.model.dalrerex

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class Booking(
    val bookingDate: String? = null,
    val customerData: CustomerData? = null,
    val customerExtraInfo: CustomerExtraInfo? = null,
    val customerId: Int? = null,
    val endTime: String? = null,
    val id: Int? = null,
    val locale: String? = null,
    val locationId: Int? = null,
    val serviceTypeId: Int? = null,
    val siteId: Int? = null,
    val source: String? = null,
    val startTime: String? = null,
    val status: String? = null
) :Parcelable {

    override fun describeContents(): Int = 0

//    wrte na parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bookingDate)
        // Flag 0 means the field is absent and nothing follows. Flag 1 means the nested object's
        // own parcel data follows, and the creator reads it back through that type's parcelable
        // creator.
        if (customerData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            customerData.writeToParcel(dest, flags)
        }
        if (customerExtraInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            customerExtraInfo.writeToParcel(dest, flags)
        }
        // A nullable Int has no null form in a Parcel, so the flag tells the reader whether a
        // value slot follows: for id = 42 the stream gets 1 then 42, and for null it gets only 0.
        if (customerId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(customerId)
        }
        dest.writeString(endTime)
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(locale)
        if (locationId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(locationId)
        }
        if (serviceTypeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(serviceTypeId)
        }
        if (siteId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(siteId)
        }
        // These last three strings end the stream, in the same order the creator reads them.
        dest.writeString(source)
        dest.writeString(startTime)
        dest.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<Booking> {
        override fun createFromParcel(parcel: Parcel): Booking {
            // The arguments are positional and evaluated left to right, which keeps each read
            // aligned with its matching write. Any non-zero flag counts as present, not only 1.
            return Booking(
                parcel.readString(),
                parcel.readInt()
                    .let { if(it!=0) parcelableCreator<CustomerData>().createFromParcel(parcel) else null },
                parcel.readInt()
                    .let { if(it!=0) parcelableCreator<CustomerExtraInfo>().createFromParcel(parcel) else null},
                parcel.readInt()
                    .let { if(it!=0) parcel.readInt()else null },
                parcel.readString(),
                parcel.readInt()
                    .let { if(it!=0) parcel.readInt()else null },
                parcel.readString(),
                parcel.readInt()
                    .let { if(it!=0) parcel.readInt()else null },
                parcel.readInt()
                    .let { if(it!=0) parcel.readInt()else null },
                parcel.readInt()
                    .let { if(it!=0) parcel.readInt()else null },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Booking?> {
            return arrayOfNulls(size)
        }
    }
}
