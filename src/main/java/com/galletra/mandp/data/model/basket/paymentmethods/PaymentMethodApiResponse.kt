/*
 * Holds the top-level payment-methods response, with its type, version and list of applicable
 * methods, and parcels the whole tree. writeToParcel hands each method to
 * ApplicablePaymentMethod.writeToParcel, which in turn writes its cards. Reading mirrors this
 * through the nested CREATOR fields, so the formats of all three classes must stay in step.
 */
package com.galletra.mandp.data.model.basket.paymentmethods

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PaymentMethodApiResponse(
    val _type: String? = null,
    val _v: String? = null,
    val applicable_payment_methods: List<ApplicablePaymentMethod>? = null
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        // These two strings lead the record, and createFromParcel reads them first in the same
        // order.
        parcel.writeString(_type)
        parcel.writeString(_v)
        // A leading 0 marks a null list, 1 is followed by its size and items
        if (applicable_payment_methods == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            parcel.writeInt(applicable_payment_methods.size)
            for (method in applicable_payment_methods)
            {
                // The same flags are passed down, and each method's record follows directly after
                // the previous one.
                method.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int
    {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentMethodApiResponse>
    {
        override fun createFromParcel(parcel: Parcel): PaymentMethodApiResponse
        {
            val type = parcel.readString()
            val version = parcel.readString()
            val methods: ArrayList<ApplicablePaymentMethod>?
            if (parcel.readInt() == 0)
            {
                methods = null
            }
            else
            {
                // For example, two methods read as the marker 1, the size 2, and then two full
                // ApplicablePaymentMethod records.
                val size = parcel.readInt()
                methods = ArrayList(size)
                for (index in 0 until size)
                {
                    methods.add(ApplicablePaymentMethod.CREATOR.createFromParcel(parcel))
                }
            }
            return PaymentMethodApiResponse(type, version, methods)
        }

        override fun newArray(size: Int): Array<PaymentMethodApiResponse?>
        {
            return arrayOfNulls(size)
        }
    }

    companion object
    {
        // Android's Parcel finds the creator through this static CREATOR field.
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodApiResponse> = Creator()
    }
}
