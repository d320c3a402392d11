/*
 * Describes how a payment method card is shown (display text, currency, installment count, monthly
 * price, supported methods, key, size, theme, view type and icon) and copies it through an Android
 * Parcel by hand. writeToParcel and CREATOR.createFromParcel share one field order, which is the
 * only contract between them. Nullable String fields rely on writeString and readString accepting
 * null. Nullable Int and Double fields and the nested SupportedMethods are each preceded by a 0/1
 * flag.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class PaymentMethodCardModel(
    val cartDisplayText: String? = null,
    val currency: String? = null,
    val installmentsCount: Int? = null,
    val lang: String? = null,
    val monthlyPrice: Double? = null,
    val price: String? = null,
    val supportedMethods: SupportedMethods? = null,
    val apiKey: String? = null,
    val monthlyPriceText: String? = null,
    val size: String? = null,
    val theme: String? = null,
    val view_type: Int? = null,
    val drawableIcon: Int? = null,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cartDisplayText)
        out.writeString(currency)
        // For example, installmentsCount 4 writes 1 then 4, and null writes just 0. The reader
        // checks the flag before calling readInt.
        if (installmentsCount == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(installmentsCount)
        }
        out.writeString(lang)
        if (monthlyPrice == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(monthlyPrice)
        }
        out.writeString(price)
        if (supportedMethods == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // SupportedMethods writes itself inline into the same parcel. The reader obtains its
            // creator through parcelableCreator, so that creator must read back exactly what this
            // call writes.
            supportedMethods.writeToParcel(out, flags)
        }
        out.writeString(apiKey)
        out.writeString(monthlyPriceText)
        out.writeString(size)
        out.writeString(theme)
        // view_type and drawableIcon are the last two flagged ints and must stay in this order on
        // both sides.
        if (view_type == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(view_type)
        }
        if (drawableIcon == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(drawableIcon)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodCardModel> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodCardModel {
            // Each argument reads the next slot in write order, and a flag of 0 yields null
            // without consuming a value.
            return PaymentMethodCardModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<SupportedMethods>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<PaymentMethodCardModel?> {
            return arrayOfNulls(size)
        }
    }
}
