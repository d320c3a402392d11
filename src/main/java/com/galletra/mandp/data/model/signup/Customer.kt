/*
 * Holds the customer fields of a sign-up request and moves them through an Android Parcel.
 * writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order. Adding, removing or reordering a property therefore means changing both
 * methods in step. Strings are written directly and may be null, while nullable Booleans get a
 * presence flag before their value.
 */
package com.galletra.mandp.data.model.signup

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint(value= ["ParcelCreator"])
data class Customer(
    val c_allowEmail: Boolean = true,
    val email: String? = null,
    val first_name:String? = null,
    val last_name:String? = null,
    val login:String? = null,
    val phone_home:String? = null,
    val salutation:String? = null,
    var c_notificationPreferences:String? = null,
    var c_consent:Boolean? = null,
    var c_email: String? = null,
    var c_categorypreference:Boolean?=null,
    var c_customerType:String?=null
):Parcelable{
    /**
     * c_allowEmail is always one Int, but each nullable Boolean takes one Int when null and two
     * otherwise: c_consent = false writes 1 then 0, while null writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(if (c_allowEmail) 1 else 0)
            writeString(email)
            writeString(first_name)
            writeString(last_name)
            writeString(login)
            writeString(phone_home)
            writeString(salutation)
            writeString(c_notificationPreferences)
            parcel.writeInt(if(c_consent==null) 0 else{ parcel.writeInt(1); if (c_consent!!) 1 else 0})
            writeString(c_email)
            parcel.writeInt(if(c_categorypreference==null) 0 else{ parcel.writeInt(1); if (c_categorypreference!!) 1 else 0})
            writeString(c_customerType)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Customer>{
        override fun createFromParcel(parcel: Parcel): Customer {
            with(parcel){
                // The constructor arguments are positional, so each read must line up with its
                // matching write, including the extra Int after a nonzero flag.
                return Customer(
                    readInt()!=0,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if(readInt()==0) null else readInt() != 0,
                    readString(),
                    if(readInt()!=0) readInt() != 0 else null,
                    readString(),
                )
            }
        }

        override fun newArray(size: Int): Array<Customer?> {
            return arrayOfNulls(size)
        }

    }
}
