/*
 * Bundles four LocaleContent sections into one Parcelable value.
 */
package com.galletra.mandp.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AmberRewardsContentResponse(
    val home: LocaleContent,
    val pdp: LocaleContent,
    val cart: LocaleContent,
    val account: LocaleContent
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Each section writes itself in turn. createFromParcel reads them back in the same order
     * (home, pdp, cart, account), so reordering either side swaps the sections.
     */
    override fun writeToParcel(p: Parcel, f: Int) {
        home.writeToParcel(p, f)
        pdp.writeToParcel(p, f)
        cart.writeToParcel(p, f)
        account.writeToParcel(p, f)
    }
    companion object { @JvmField val CREATOR = object : Parcelable.Creator<AmberRewardsContentResponse> {
        override fun createFromParcel(p: Parcel) = AmberRewardsContentResponse(
            LocaleContent.CREATOR.createFromParcel(p), LocaleContent.CREATOR.createFromParcel(p),
            LocaleContent.CREATOR.createFromParcel(p), LocaleContent.CREATOR.createFromParcel(p)
        )
        override fun newArray(s: Int) = arrayOfNulls<AmberRewardsContentResponse>(s)
    } }
}
