/*
 * Holds an optional amount and two optional flags and moves them through an Android Parcel. Each
 * field is written as a presence int followed by its value when non-null, and createFromParcel
 * reads them back in the same order.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class RedeemAmberPoints(
    val c_amount: Double? = null,
    val c_applyAmber: Boolean? = null,
    val c_useAllPoints : Boolean? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if(c_amount== null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(c_amount)
        }


        // A Boolean is stored as an int after its presence flag. True takes two ints, 1 then 1,
        // false takes 1 then 0, and null is a single 0.
        if(c_applyAmber== null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (c_applyAmber) 1 else 0)
        }

        if(c_useAllPoints==null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (c_useAllPoints) 1 else 0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RedeemAmberPoints> =
            object : Parcelable.Creator<RedeemAmberPoints> {
                // Each block reads its flag first. When the flag is 0 no value follows, so
                // skipping the value read keeps the next flag in line.
                override fun createFromParcel(parcel: Parcel): RedeemAmberPoints {
                    return RedeemAmberPoints(
                        if(parcel.readInt()==0){
                            null
                        }else{
                            parcel.readDouble()
                        },
                        if(parcel.readInt()==0){
                            null
                        }else{
                            // Any nonzero int reads back as true, which matches the 1 written for
                            // true.
                            parcel.readInt()!=0
                        },
                        if(parcel.readInt()==0){
                            null
                        }else{
                            parcel.readInt() != 0
                        }
                    )

                }
                override fun newArray(size: Int): Array<RedeemAmberPoints?> {
                    return arrayOfNulls(size)
                }
            }
    }


}
