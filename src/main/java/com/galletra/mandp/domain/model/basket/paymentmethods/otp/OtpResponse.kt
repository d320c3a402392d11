/*
 * Bundles optional OTP and price settings, and parcels each one by writing that child's own layout
 * behind a presence flag.
 */
package com.galletra.mandp.domain.model.basket.paymentmethods.otp

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class OtpResponse(
    val otpOptions: OtpOptions? = null,

    val priceOptions: PriceOptions? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 means the child is absent. A 1 is followed by the child's fields written in place
        // with no length, so the reader must consume exactly what that child wrote.
        if (otpOptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            otpOptions.writeToParcel(out, flags)
        }
        if (priceOptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            priceOptions.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OtpResponse> {
        /**
         * The otpOptions flag and body are read before priceOptions, which matches the write
         * order.
         */
        override fun createFromParcel(parcel: Parcel): OtpResponse {
            return OtpResponse(
                otpOptions = if (parcel.readInt() == 0) null else OtpOptions.createFromParcel(parcel),
                priceOptions = if (parcel.readInt() == 0) null else PriceOptions.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OtpResponse?> {
            return arrayOfNulls(size)
        }
    }
}
