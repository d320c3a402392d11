/*
 * Flattens a card record of nullable fields into a Parcel and back. Strings pass straight through
 * writeString, while each nullable Boolean or Int is written as a presence flag (0 absent, 1
 * present), followed by its value only when present. createFromParcel reads the same sequence in
 * the same order.
 */
package com.galletra.mandp.domain.model.customerProfile

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PaymentCard(
	val _type: String? = null,
	val card_type: String? = null,
	val credit_card_expired: Boolean? = null,
	val credit_card_token: String? = null,
	val expiration_month: Int? = null,
	val expiration_year: Int? = null,
	val holder: String? = null,
	val masked_number: String? = null,
	val number_last_digits: String? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel){
			writeString(_type)
			writeString(card_type)
			// For example, credit_card_expired = true writes 1 then 1, while null writes a single
			// 0 and no value.
			if (credit_card_expired == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(if (credit_card_expired) 1 else 0)
			}
			writeString(credit_card_token)
			if (expiration_month == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(expiration_month)
			}
			if (expiration_year == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(expiration_year)
			}
			writeString(holder)
			writeString(masked_number)
			writeString(number_last_digits)


		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PaymentCard> {
		override fun createFromParcel(parcel: Parcel): PaymentCard {
			// Each flag read decides whether the next int is consumed, and Kotlin evaluates
			// arguments left to right, which keeps these reads aligned with the writes.
			return PaymentCard(
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				parcel.readString(),
				if(parcel.readInt()==0)null else parcel.readInt(),
				if(parcel.readInt()==0)null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<PaymentCard?> {
			return arrayOfNulls(size)
		}
	}
}
