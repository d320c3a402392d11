/*
 * Holds one basket payment instrument as nullable fields and copies it into an Android Parcel and
 * back out. writeToParcel and CREATOR.createFromParcel must go through the fields in the same
 * order. Nullable fields that are not strings get an int flag first, 0 for null and 1 for present,
 * so the reader knows whether a value follows. The nested PaymentCard and AuthorizationStatus are
 * written in place by their own writeToParcel and read back through their own CREATOR, so their
 * layouts must stay in step with this one.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.galletra.mandp.data.model.order.AuthorizationStatus

@SuppressLint("ParcelCreator")
data class PaymentInstrument(
    val _type: String? = null,
    val amount: Double? = null,
    val c_qwikcilverGiftCardNumber: String? = null,
    val c_qwikcilverGiftCardPin: String? = null,
    val payment_instrument_id: String? = null,
    val payment_method_id: String? = null,
    val payment_card : PaymentCard? = null,
    val authorization_status: AuthorizationStatus? = null,
    val c_transactionId: String? = null,
    val c_knetPaymentId:String? = null,
    val c_knetTransactionId:String? = null,
    val c_qpayPun:String? = null
) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_type)
       // Parcel.writeString stores null by itself, but a Double has no null form, so this flag
       // tells the reader whether a double comes next.
       if (amount == null) {
           out.writeInt(0)
       }else{
           out.writeInt(1)
           out.writeDouble(amount)
       }
        out.writeString(c_qwikcilverGiftCardNumber)
        out.writeString(c_qwikcilverGiftCardPin)
        out.writeString(payment_instrument_id)
        out.writeString(payment_method_id)
        if (payment_card == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // The card's fields are written inline without a class name, which is why reading
            // calls PaymentCard.CREATOR directly instead of a generic parcelable read.
            payment_card.writeToParcel(out, flags)
        }
        if (authorization_status == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            authorization_status.writeToParcel(out, flags)
        }
        // The four trailing strings have no flags, so they must be read back in exactly this
        // order; swapping two would put one value in another field without any error.
        out.writeString(c_transactionId)
        out.writeString(c_knetPaymentId)
        out.writeString(c_knetTransactionId)
        out.writeString(c_qpayPun)

    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentInstrument> =
            object : Parcelable.Creator<PaymentInstrument> {
                override fun createFromParcel(parcel: Parcel): PaymentInstrument {
                    // Arguments are read in the constructor's positional order to mirror
                    // writeToParcel. For example, a null amount wrote only flag 0, so the reader
                    // returns null and the next readString is the gift card number.
                    return PaymentInstrument(
                        parcel.readString(),
                        if(parcel.readInt()==0){
                            null
                        }else{
                            parcel.readDouble()
                        },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if(parcel.readInt()==0){
                            null
                        }else{
                            PaymentCard.CREATOR.createFromParcel(parcel)
                        },
                        if(parcel.readInt()==0){
                            null
                        }else{
                            AuthorizationStatus.CREATOR.createFromParcel(parcel)
                        },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )

                }
                override fun newArray(size: Int): Array<PaymentInstrument?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
