/*
 * Holds two optional contact-channel flags and flattens them into an Android Parcel as ints, each
 * as a presence marker followed by the value when present. The nested Creator reads the ints back
 * in the same order to rebuild the object.
 */
package com.galletra.mandp.data.model.customerProfile.profilekreature

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CommunicationMode(
    val isEmail:
    Boolean? = null,
    val isSMS:
    Boolean? = null) : android.os.Parcelable {
        override fun writeToParcel(out:
    Parcel,
    flags_: Int) {
        // A null flag takes one int (0); a set flag takes two, so isEmail=true writes 1 then 1 and
        // false writes 1 then 0.
        if(isEmail == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(if (isEmail) 1 else 0)
        }
        if(isSMS == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(if (isSMS) 1 else 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : android.os.Parcelable.Creator<CommunicationMode>{
        override fun createFromParcel(parcel: Parcel): CommunicationMode {
            // Arguments are evaluated in order, and the inner readInt runs only when the marker is
            // nonzero, which keeps the read cursor aligned with writeToParcel.
            val data = CommunicationMode(
                if(parcel.readInt() == 0){ null }else{ parcel.readInt() != 0 },
                if(parcel.readInt() == 0){ null }else{ parcel.readInt() != 0 }
            )

            return data
        }

        override fun newArray(size: Int): Array<CommunicationMode?> {

            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: android.os.Parcelable.Creator<CommunicationMode> = Creator()

    }
}
