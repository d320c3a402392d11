/*
 * Holds three optional status strings and carries them across an Android Parcel. writeToParcel
 * writes them in a fixed order, and the nested Creator reads them back in that same order, so the
 * two must be changed together. Fault nests this type by calling its writeToParcel and CREATOR
 * directly.
 */
package com.galletra.mandp.domain.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Arguments(
    val extensionPoint: String? = null,
    val statusCode: String? = null,
    val statusMessage: String? = null
) : Parcelable {

    /**
     * Zero means no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(extensionPoint)
        out.writeString(statusCode)
        out.writeString(statusMessage)
    }

    class Creator : Parcelable.Creator<Arguments> {
        override fun createFromParcel(parcel: Parcel): Arguments {
            return Arguments(
                extensionPoint = parcel.readString(),
                statusCode = parcel.readString(),
                statusMessage = parcel.readString()
            )
        }

        /**
         * The framework fills the null slots of this array itself.
         */
        override fun newArray(size: Int): Array<Arguments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which is what Android's Parcelable lookup
         * expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Arguments> =
            Creator()
    }
}
