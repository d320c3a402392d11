/*
 * Holds one optional MnPStore per MnP_ key and converts them to and from a Parcel as six
 * flag-and-payload pairs in declaration order: AE, SA, KW, QA, BH, OM. writeToParcel writes 0 for
 * a missing store, or 1 followed by that store's own data. Creator rebuilds the object by reading
 * those pairs in the same order as constructor arguments. Reordering either side would shift every
 * later store onto the wrong field.
 */
package com.galletra.mandp.data.model.customerProfile

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DefaultCard(
    var MnP_AE: MnPStore? = null,
    val MnP_SA: MnPStore? = null,
    val MnP_KW: MnPStore? = null,
    val MnP_QA: MnPStore? = null,
    val MnP_BH: MnPStore? = null,
    val MnP_OM: MnPStore? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each store is preceded by 0 when absent and 1 when present
        val store = MnP_AE
        if (store == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            store.writeToParcel(parcel, flags)
        }
        // The remaining stores are vals, so they smart-cast directly without a local copy.
        if (MnP_SA == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            MnP_SA.writeToParcel(parcel, flags)
        }
        if (MnP_KW == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            MnP_KW.writeToParcel(parcel, flags)
        }
        if (MnP_QA == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            MnP_QA.writeToParcel(parcel, flags)
        }
        if (MnP_BH == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            MnP_BH.writeToParcel(parcel, flags)
        }
        if (MnP_OM == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            MnP_OM.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DefaultCard> {
        override fun createFromParcel(parcel: Parcel): DefaultCard {
            // Arguments are evaluated left to right, so each flag read pairs with the matching
            // parameter; if only SA is present, the flags read are 0, 1, 0, 0, 0, 0.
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

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultCard> = Creator()
    }
}
