/*
 * Carries the OTP verification settings as nullable flags, an id and an SMS request limit, and
 * copies them to an Android Parcel and back. writeToParcel and createFromParcel must match field
 * by field, because nothing in the stream marks where a value starts. OtpResponse embeds this
 * layout inline in its own parcel.
 */
package com.galletra.mandp.domain.model.basket.paymentmethods.otp

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class OtpOptions(
    val enableOTPVerification: Boolean? = null,

    val id: String? = null,

    var otpDisableVerificationOnMobile: Boolean? = null,

    val otpEnableEmailVerification: Boolean? = null,

    val otpEnablePhoneVerification: Boolean? = null,

    val otpSmsVerificationRequestLimit: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 marks null and nothing follows it; otherwise a 1 comes before the value, so true is
        // written as 1,1 and false as 1,0.
        if (enableOTPVerification == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (enableOTPVerification) 1 else 0)
        }
        out.writeString(id)
        if (otpDisableVerificationOnMobile == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // This property is a var, so Kotlin cannot smart-cast it after the null check, and the
            // !! asserts that it is non-null.
            out.writeInt(if (otpDisableVerificationOnMobile!!) 1 else 0)
        }
        if (otpEnableEmailVerification == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (otpEnableEmailVerification) 1 else 0)
        }
        if (otpEnablePhoneVerification == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (otpEnablePhoneVerification) 1 else 0)
        }
        if (otpSmsVerificationRequestLimit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The limit is written raw after its flag, so a limit of 5 becomes 1,5 and null
            // becomes a lone 0.
            out.writeInt(otpSmsVerificationRequestLimit)
        }
    }

    companion object CREATOR : Parcelable.Creator<OtpOptions> {
        override fun createFromParcel(parcel: Parcel): OtpOptions {
            // Named arguments are evaluated in the order written, so each flag is read just before
            // its value, in the same order writeToParcel used, and a value is read only when its
            // flag is non-zero.
            return OtpOptions(
                enableOTPVerification = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                id = parcel.readString(),
                otpDisableVerificationOnMobile = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                otpEnableEmailVerification = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                otpEnablePhoneVerification = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                otpSmsVerificationRequestLimit = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OtpOptions?> {
            return arrayOfNulls(size)
        }
    }
}
