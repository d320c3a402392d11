/*
 * Carries storefront price-threshold settings and widget JSON text, parcelled in a fixed field
 * order that createFromParcel reads back the same way.
 */
package com.galletra.mandp.domain.model.basket.paymentmethods.otp

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PriceOptions(
    val storefrontProductPriceThresholdEnabled: Boolean? = null,

    val id: String? = null,

    var storefrontProductPriceThreshold: String? = null,

    var amberWidgetJSON: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean needs a presence int because writeInt cannot carry null, giving 0 for null,
        // or else 1 followed by 1 or 0. The three strings follow without flags.
        if (storefrontProductPriceThresholdEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (storefrontProductPriceThresholdEnabled) 1 else 0)
        }
        out.writeString(id)
        out.writeString(storefrontProductPriceThreshold)
        out.writeString(amberWidgetJSON)
    }

    companion object CREATOR : Parcelable.Creator<PriceOptions> {
        override fun createFromParcel(parcel: Parcel): PriceOptions {
            // Named arguments are evaluated in written order, so the flag, its optional value and
            // then the three strings are read exactly as they were written.
            return PriceOptions(
                storefrontProductPriceThresholdEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                id = parcel.readString(),
                storefrontProductPriceThreshold = parcel.readString(),
                amberWidgetJSON = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PriceOptions?> {
            return arrayOfNulls(size)
        }
    }
}
