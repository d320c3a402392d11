/*
 * Wraps an optional c_logoutAmber flag so it can be sent between components in a Parcel, using the
 * same flag-then-value encoding in both directions.
 */
package com.galletra.mandp.data.model.amber

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AmberLogoutPayload(
    val c_logoutAmber: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable value is written as a presence flag followed by the value.
        val c_logoutAmber = this.c_logoutAmber
        if (c_logoutAmber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present value takes two ints: 1 then 1 for true, or 1 then 0 for false.
            parcel.writeInt(if (c_logoutAmber) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmberLogoutPayload> {
        override fun createFromParcel(parcel: Parcel): AmberLogoutPayload {
            return AmberLogoutPayload(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AmberLogoutPayload?> {
            return arrayOfNulls(size)
        }
    }
}
