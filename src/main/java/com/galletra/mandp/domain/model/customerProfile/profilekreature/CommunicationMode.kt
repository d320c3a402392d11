/*
 * Carries two optional contact-channel flags and flattens them into a Parcel: each nullable
 * Boolean becomes one or two Ints, which createFromParcel decodes in the same order.
 */
package com.galletra.mandp.domain.model.customerProfile.profilekreature

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CommunicationMode(
    val isEmail: Boolean? = null,
    val isSMS: Boolean? = null
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Encoding per field: null writes a single 0, and a value writes 1 followed by 1 or 0.
            // For example, isEmail=false gives 1,0 and isSMS=null gives 0.
            isEmail?.let{ writeInt(1); writeInt(if(it) 1 else 0) } ?: writeInt(0)
            isSMS?.let{ writeInt(1); writeInt(if(it) 1 else 0) } ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CommunicationMode> {
        /**
         * Reads the presence Int first and reads the value Int only when the presence Int is
         * nonzero, which keeps reads aligned with what writeToParcel produced.
         */
        override fun createFromParcel(parcel: Parcel): CommunicationMode = parcel.run {
            CommunicationMode(
                when(readInt()) { 0 -> null else -> readInt() != 0 }, // isEmail
                when(readInt()) { 0 -> null else -> readInt() != 0 }  // isSMS
            )
        }

        override fun newArray(size: Int): Array<CommunicationMode?> = arrayOfNulls(size)
    }
}
