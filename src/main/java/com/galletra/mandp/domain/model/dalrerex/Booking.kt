/*
 * Carries one booking's dates, times, ids and nested customer objects between Android components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel work as a pair: both handle the
 * fields in the same fixed order. Each nullable Int or nested object is preceded by an Int flag, 0
 * for null and 1 for present, while strings are written directly.
 */
package com.galletra.mandp.domain.model.dalrerex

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
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookingDate)
        // The flag tells createFromParcel whether to read a nested CustomerData at all; without
        // it, a null here would leave the reader out of step with every later field.
        if (customerData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customerData.writeToParcel(parcel, flags)
        }
        if (customerExtraInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customerExtraInfo.writeToParcel(parcel, flags)
        }
        // Example: customerId = 42 writes 1 then 42, while null writes only 0, so null and 0 stay
        // distinct after reading.
        if (customerId == null) parcel.writeInt(0) else parcel.writeInt(1).also {
            parcel.writeInt(customerId)
        }
        parcel.writeString(endTime)
        if (id == null) parcel.writeInt(0) else parcel.writeInt(1).also {
            parcel.writeInt(id)
        }
        parcel.writeString(locale)
        if (locationId == null) parcel.writeInt(0) else parcel.writeInt(1).also {
            parcel.writeInt(locationId)
        }
        if (serviceTypeId == null) parcel.writeInt(0) else parcel.writeInt(1).also {
            parcel.writeInt(serviceTypeId)
        }
        if (siteId == null) parcel.writeInt(0) else parcel.writeInt(1).also {
            parcel.writeInt(siteId)
        }
        parcel.writeString(source)
        parcel.writeString(startTime)
        parcel.writeString(status)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Booking> = object : Parcelable.Creator<Booking> {

            // Every readInt and readString here must follow the write order above exactly; adding,
            // removing or reordering a field in only one of the two methods shifts every later
            // read.
            override fun createFromParcel(parcel: Parcel) = Booking(
                bookingDate = parcel.readString(),
                customerData = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads the nested object, only after a flag of 1, with the CREATOR that
                    // parcelableCreator looks up for CustomerData.
                    parcelableCreator<CustomerData>().createFromParcel(parcel)
                },
                customerExtraInfo = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<CustomerExtraInfo>().createFromParcel(parcel)
                },
                customerId = if (parcel.readInt() == 0) null else parcel.readInt(),
                endTime = parcel.readString(),
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                locale = parcel.readString(),
                locationId = if (parcel.readInt() == 0) null else parcel.readInt(),
                serviceTypeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                siteId = if (parcel.readInt() == 0) null else parcel.readInt(),
                source = parcel.readString(),
                startTime = parcel.readString(),
                status = parcel.readString()
            )


            override fun newArray(size: Int) = arrayOfNulls<Booking?>(size)
        }
    }
}
