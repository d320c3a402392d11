/*
 * Wraps one non-null type string so it can pass through a Parcel, written by writeToParcel and
 * rebuilt by the CREATOR companion.
 */
package com.galletra.mandp.domain.model.customerProfile

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PaymentBankAccount(
	val _type: String
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			writeString(_type)
		}
	}

	companion object CREATOR : Parcelable.Creator<PaymentBankAccount> {
		override fun createFromParcel(parcel: Parcel): PaymentBankAccount {
			// Throws NullPointerException if the parcel yields null here, since _type is non-null.
			return PaymentBankAccount(parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<PaymentBankAccount?> {
			return arrayOfNulls(size)
		}
	}
}
