/*
 * Holds up to six optional MnPStore values, one per named slot, and parcels them by hand. Each
 * slot is written as a 0 or 1 presence flag, followed by that store's own data when the flag is 1.
 * createFromParcel rebuilds the slots in the same fixed order, from MnP_AE through MnP_OM, so
 * changing the order on one side only would shift every later read.
 */
package com.galletra.mandp.domain.model.customerProfile

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DefaultCard(
    var MnP_AE: MnPStore? = null,
    var MnP_SA: MnPStore? = null,
    var MnP_KW: MnPStore? = null,
    var MnP_QA: MnPStore? = null,
    var MnP_BH: MnPStore? = null,
    var MnP_OM: MnPStore? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The safe call in each branch is needed because the fields are var, so the compiler
        // cannot smart-cast them after the null check; the check alone picks the flag.
        if (MnP_AE == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            MnP_AE?.writeToParcel(dest, flags)
        }

        if (MnP_SA == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            MnP_SA?.writeToParcel(dest, flags)
        }

        if (MnP_KW == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            MnP_KW?.writeToParcel(dest, flags)
        }

        if (MnP_QA == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            MnP_QA?.writeToParcel(dest, flags)
        }

        if (MnP_BH == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            MnP_BH?.writeToParcel(dest, flags)
        }

        if (MnP_OM == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            MnP_OM?.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DefaultCard> {
        /**
         * Kotlin evaluates the arguments left to right, so each readInt takes one slot's flag just
         * before that slot's data. For example, with only MnP_SA set the parcel holds 0, 1, the SA
         * data, 0, 0, 0, 0.
         */
        override fun createFromParcel(parcel: Parcel): DefaultCard {
            return DefaultCard(
                if (parcel.readInt() == 0) null else MnPStore.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MnPStore.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MnPStore.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MnPStore.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MnPStore.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MnPStore.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DefaultCard?> {
            return arrayOfNulls(size)
        }
    }
}
