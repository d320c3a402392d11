/*
 * Holds a detail response with card, contact, points and fault fields, and makes it Parcelable by
 * hand so it can be written to and rebuilt from an Android Parcel. A Parcel stores no field names,
 * so writeToParcel and CREATOR.createFromParcel must handle the fields in the same order with the
 * same flag scheme. The nested fault is written by its own writeToParcel and read back through
 * Fault.CREATOR.
 */
package com.galletra.mandp.data.model.amber

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The lint check for a missing CREATOR is suppressed; the CREATOR is declared by hand in the
 * companion object.
 */
@SuppressLint("ParcelCreator")
data class AmberDetailResponse(
    val cardNumber: String? = null,
    val currency: String? = null,
    val email: String? = null,
    val fault: Fault? = null,
    val fullName: String? = null,
    val id: String? = null,
    val image_url: String? = null,
    val linkedStatus: Boolean? = null,
    val phone: String? = null,
    val pointsAvailable: Long? = null,
    val pointsValue: Double? = null,
    val pointsValueStr: String? = null,
    val tier: String? = null,
    val faultMessage: String? = null,
    val statusMessage: String? = null
): Parcelable {
    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings need no presence flag because writeString accepts null and readString returns
        // it.
        out.writeString(cardNumber)
        out.writeString(currency)
        out.writeString(email)
        if (fault == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Fault writes its fields inline in this same parcel, so createFromParcel must call
            // Fault.CREATOR at exactly this position.
            fault.writeToParcel(out, flags)
        }
        out.writeString(fullName)
        out.writeString(id)
        out.writeString(image_url)
        if (linkedStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as an int, so a present false takes two ints: 1 for the flag,
            // then 0.
            out.writeInt(if (linkedStatus) 1 else 0)
        }
        out.writeString(phone)
        if (pointsAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(pointsAvailable)
        }
        if (pointsValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(pointsValue)
        }
        out.writeString(pointsValueStr)
        out.writeString(tier)
        out.writeString(faultMessage)
        out.writeString(statusMessage)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AmberDetailResponse> =
            object : Parcelable.Creator<AmberDetailResponse> {
                // Each read takes the next value from the parcel, and named arguments run in
                // written order, so this order must match writeToParcel field for field.
                override fun createFromParcel(parcel: Parcel): AmberDetailResponse {
                    return AmberDetailResponse(
                        cardNumber = parcel.readString(),
                        currency = parcel.readString(),
                        email = parcel.readString(),
                        fault = if (parcel.readInt() == 0) null else Fault.CREATOR.createFromParcel(parcel),
                        fullName = parcel.readString(),
                        id = parcel.readString(),
                        image_url = parcel.readString(),
                        linkedStatus = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        phone = parcel.readString(),
                        pointsAvailable = if (parcel.readInt() == 0) null else parcel.readLong(),
                        pointsValue = if (parcel.readInt() == 0) null else parcel.readDouble(),
                        pointsValueStr = parcel.readString(),
                        tier = parcel.readString(),
                        faultMessage = parcel.readString(),
                        statusMessage = parcel.readString()
                    )
                }

                // Returns an all-null array of the requested size.
                override fun newArray(size: Int): Array<AmberDetailResponse?> = arrayOfNulls(size)
            }
    }
}
