/*
 * Parcelable result model with card, contact, points and fault fields, all of them optional.
 * writeToParcel and CREATOR.createFromParcel walk the fields in one fixed order. Strings are
 * written directly, while nullable non-string fields are preceded by an int presence flag: 0 for
 * null, 1 for present.
 */
package com.galletra.mandp.domain.model.amber

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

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
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardNumber)
        out.writeString(currency)
        out.writeString(email)

        // After the flag, the Fault writes itself. The reader calls Fault.CREATOR.createFromParcel
        // at this same position, so the two sides must agree on the Fault's layout.
        if (fault == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            fault.writeToParcel(out, flags)
        }

        out.writeString(fullName)
        out.writeString(id)
        out.writeString(image_url)

        // A Boolean takes two ints: the presence flag, then 1 for true or 0 for false. For
        // example, false writes 1,0, and null writes only 0.
        if (linkedStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (linkedStatus == true) 1 else 0)
        }

        out.writeString(phone)

        // Numbers use the same flag scheme: null writes one int, while a value writes the flag
        // followed by the long or double.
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

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmberDetailResponse> {
        /**
         * Arguments are read in write order. Each flag's readInt runs before its value, so the
         * inline if reads a value only when the flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): AmberDetailResponse {
            return AmberDetailResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Fault.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AmberDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
