/*
 * Holds a customer's profile record of nullable fields and serializes it to a Parcel for passing
 * between Android components. writeToParcel writes the fields in constructor order and puts a 1/0
 * presence Int before each non-String field, and CREATOR reads them back in exactly that order.
 * Nested CChildrenData and CommunicationMode values are written inline by their own writeToParcel,
 * so their read side must consume exactly the same data or every later field shifts.
 */
package com.galletra.mandp.domain.model.customerProfile.profilekreature

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.galletra.mandp.domain.model.signUp.CChildrenData

@SuppressLint("ParcelCreator")
data class Profile(
    val auth_type: String? = null,
    val c_childrenData: ArrayList<CChildrenData>? = null,
    val c_preferredLocale: String? = null,
    val c_ssccid : String? = null,
    val c_sscid: String? = null,
    val c_notificationPreferences: String? = null,
    val c_storedAdditionalInformation: String? = null,
    val communication_mode: CommunicationMode? = null,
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
    val c_customerType: String? = null
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString   (auth_type)
            // A present list writes 1, its size, then each child inline with no per-item marker.
            // An empty list writes 1,0 and reads back as an empty list, not null.
            c_childrenData?.let{
                writeInt(1)
                writeInt(it.size)
                it.forEach{
                    it.writeToParcel(out, flags)
                }
            } ?: writeInt(0)
            writeString   (c_preferredLocale)
            writeString   (c_ssccid)
            writeString   (c_sscid)
            writeString   (c_notificationPreferences)
            writeString   (c_storedAdditionalInformation)
            // Written as 1 followed by CommunicationMode's own Ints, which
            // CommunicationMode.createFromParcel reads back.
            communication_mode?.let {
                writeInt(1)
                it.writeToParcel(out, flags)
            } ?: writeInt(0)
            writeString   (customer_id)
            writeString   (customer_no)
            writeString   (email)
            // Uses the same two-Int scheme as CommunicationMode: 1 then 1 or 0 for a value, and a
            // lone 0 for null.
            enabled?.let{ writeInt(1); writeInt(if(it) 1 else 0) } ?: writeInt(0)
            writeString   (first_name)
            // Example: gender 2 writes 1,2, while a null gender writes only 0.
            gender?.let{ writeInt(1); writeInt(it) } ?: writeInt(0)
            writeString   (last_name)
            writeString   (login)
            writeString   (phone_home)
            writeString   (salutation)
            writeString   (c_customerType)
        }
    }

    companion object CREATOR : Parcelable.Creator<Profile> {
        /**
         * Argument order is positional and must match writeToParcel step for step, because a
         * mismatch misreads every following field.
         */
        override fun createFromParcel(parcel: Parcel): Profile = parcel.run {
            Profile(
                readString(),     // auth_type
                when(readInt()){
                    0 -> null
                    else -> {
                        ArrayList<CChildrenData>().also {
                            // Reads the stored size and decodes that many CChildrenData entries
                            // directly from the same parcel.
                            repeat(readInt()){ _ ->
                                it.add(CChildrenData.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },               // c_childrenData
                readString(),    // c_preferredLocale
                readString(),    // c_ssccid
                readString(),    // c_sscid
                readString(),    // c_notificationPreferences
                readString(),    // c_storedAdditionalInformation
                when(readInt()){0 -> null; else -> CommunicationMode.createFromParcel(parcel)}, // communication_mode
                readString(),    // customer_id
                readString(),    // customer_no
                readString(),    // email
                when(readInt()){0 -> null; else -> readInt() != 0}, // enabled
                readString(),    // first_name
                when(readInt()){0 -> null; else -> readInt()}, // gender
                readString() ,   // last_name
                readString(),    // login
                readString(),    // phone_home
                readString(),    // salutation
                readString()     //  c_customerType
            )
        }

        override fun newArray(size: Int): Array<Profile?> = arrayOfNulls(size)
    }
}
