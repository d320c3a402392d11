/*
 * Flattens one store-credit record into a Parcel and rebuilds it through CREATOR, which reads the
 * eleven fields in the same order writeToParcel wrote them. Strings go straight through
 * writeString, which accepts null, while each nullable Double and Int field gets a 0/1 presence
 * flag first. Adding, removing or reordering a field means changing both sides together, or every
 * later value is read from the wrong offset.
 */
package com.galletra.mandp.data.model.storeCredits

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class StoreCredit(
    val ID: String? = null,
    val activityBalance: String? = null,
    val amount: Double? = null,
    val balance: Double? = null,
    val creationDate: String? = null,
    val currency: String? = null,
    val customerNo: String? = null,
    val expiryDate: String? = null,
    val status: Int? = null,
    val statusInString: String? = null,
    val type: String? = null
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ID)
        out.writeString(activityBalance)
        // A null amount writes just 0; an amount of 5.0 writes 1 then 5.0.
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(amount)
        }
        if (balance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(balance)
        }
        out.writeString(creationDate)
        out.writeString(currency)
        out.writeString(customerNo)
        out.writeString(expiryDate)
        // Status uses the same flag scheme: status 2 writes 1 then 2, so the reader can tell null
        // apart from any Int value, including 0.
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status)
        }
        out.writeString(statusInString)
        out.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreCredit> {
            override fun createFromParcel(parcel: Parcel): StoreCredit {
                // The arguments are positional and evaluated left to right, so each readInt flag
                // is consumed just before the value it guards.
                return StoreCredit(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<StoreCredit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
