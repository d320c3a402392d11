/*
 * Carries a customer profile of optional strings, flags, a gender code and a nested
 * CommunicationMode, and copies it to and from an Android Parcel. writeToParcel and
 * Creator.createFromParcel must visit the fields in the same order, because a Parcel holds no
 * field names, only a sequence of values. Nullable non-string fields are prefixed with a 0 or 1
 * presence int, and the nested object writes itself inline into the same Parcel.
 */
package com.galletra.mandp.data.model.customerProfile.profilekreature

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Profile(
    val auth_type: String? = null,
    val c_childrenData: String? = null,
    val c_preferredLocale: String? = null,
    val c_ssccid: String? = null,
    val c_sscid: String? = null,
    val c_storedAdditionalInformation: String? = null,
    val c_notificationPreferences: String? = null,
    val communication_mode: CommunicationMode?= null,
    val customer_id: String? = null,
    val customer_no: String? = null,
    val email: String? = null,
    val enabled: Boolean? = null,
    val first_name: String? = null,
    val gender: Int? = null,
    val last_name: String? = null,
    val login: String? = null,
    val phone_home: String? = null,
    val salutation: String? = null,
    val c_customerType:String?=null,
):Parcelable{
    /**
     * Strings go straight through writeString, which also carries null, so only the nested object,
     * the Boolean and the Int need presence markers.
     */
    override fun writeToParcel(out: android.os.Parcel, flags_: Int) {
        out.writeString(auth_type)
        out.writeString(c_childrenData)
        out.writeString(c_preferredLocale)
        out.writeString(c_ssccid)
        out.writeString(c_sscid)
        out.writeString(c_storedAdditionalInformation)
        out.writeString(c_notificationPreferences)
        if(communication_mode == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // The nested object appends its own ints here, so createFromParcel must call
            // CommunicationMode.CREATOR at exactly this point.
            communication_mode.writeToParcel(out,flags_)
        }
        out.writeString(customer_id)
        out.writeString(customer_no)
        out.writeString(email)
        if(enabled == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(if (enabled) 1 else 0)
        }
        out.writeString(first_name)
        // The marker separates null from a real 0: null writes 0, while gender=0 writes 1 then 0.
        if(gender == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(gender)
        }
        out.writeString(last_name)
        out.writeString(login)
        out.writeString(phone_home)
        out.writeString(salutation)
        // Any new field must be appended here and read at the matching position in
        // createFromParcel, or every later value shifts.
        out.writeString(c_customerType)




    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : android.os.Parcelable.Creator<Profile>{
        override fun createFromParcel(parcel: Parcel): Profile {
            // Values are passed positionally in constructor order, matching the write order; each
            // marker readInt decides whether the following value is read at all.
            val data = Profile(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()==0){null}else{CommunicationMode.CREATOR.createFromParcel(parcel)},
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0){ null }else{ parcel.readInt() != 0},
                parcel.readString(),
                if(parcel.readInt() == 0){ null }else{ parcel.readInt()},
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            return data
        }

        override fun newArray(size: Int): Array<Profile?> {

            // Returns an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: android.os.Parcelable.Creator<Profile> = Creator()

    }

}
