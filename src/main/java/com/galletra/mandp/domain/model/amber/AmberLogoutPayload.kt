/*
 * Wraps one optional logout flag as a Parcelable. It writes a presence int (0 for null, 1 for set)
 * and then, if set, 1 or 0 for the value, and reads them back in the same order.
 */
package com.galletra.mandp.domain.model.amber

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AmberLogoutPayload(
    var c_logoutAmber: Boolean? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (c_logoutAmber == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The !! is needed because a var property is not smart-cast after the null check.
            parcel.writeInt(if (c_logoutAmber!!) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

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
