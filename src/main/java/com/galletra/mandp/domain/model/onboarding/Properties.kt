/*
 * Bundles two optional nested objects and two nullable strings, and parcels them in declaration
 * order. The nested objects get a 0/1 presence flag because writeToParcel cannot be called on
 * null, while the strings go straight through writeString, which handles null itself.
 */
package com.galletra.mandp.domain.model.onboarding

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Properties(
    val asset_image: AssetImage? = null,
    val asset_type: String? = null,
    val logo_image: LogoImage? = null,
    val main_background: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (asset_image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            asset_image.writeToParcel(parcel, flags)
        }
        // The strings sit between the flagged objects, so the reader must consume flag, image,
        // string, flag, logo and string in that sequence.
        parcel.writeString(asset_type)
        if (logo_image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            logo_image.writeToParcel(parcel, flags)
        }
        parcel.writeString(main_background)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Properties> {
            override fun createFromParcel(parcel: Parcel): Properties {
                return Properties(
                    parcel.readInt().takeIf {
                        it != 0
                    }?.let { AssetImage.CREATOR.createFromParcel(parcel) },
                    parcel.readString(),
                    parcel.readInt().takeIf {
                        it != 0
                    }?.let { LogoImage.CREATOR.createFromParcel(parcel) },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Properties?> {
                return arrayOfNulls(size)
            }
        }
    }
}
