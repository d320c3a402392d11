/*
 * Carries a sign-up record of personal fields, preferences and two nested lists so it can pass
 * through an Android Parcel. writeToParcel flattens the fields into one ordered stream, and
 * CREATOR.createFromParcel reads them back in the same order, handing each list element to its own
 * Parcelable code. The two private helpers at the end encode the nullable boolean. Any field
 * change must be made in both the writer and the reader at the same position.
 */
package com.galletra.mandp.domain.model.signUp

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ChildModel(
    var first_name: String? = null,
    var c_categorypreference: Boolean? = null,
    var c_customerType: String? = null,
    var phone_home: String? = null,
    var last_name: String? = null,
    var email: String? = null,
    var salutation: String? = null,
    var c_email: String? = null,
    var c_notificationPreferences: String? = null,
    var c_childrenData: List<CChildrenData>? = null,
    var c_storedAdditionalInformation: List<CStoredAdditionalInformation>?= null,
): Parcelable {
    /**
     * Field order here is the wire format. createFromParcel reads by position, not by name, so
     * adding, removing or reordering a write without the matching read shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first_name)
        // Uses the file's nullable helper, so this field takes one int when null and two ints
        // otherwise.
        parcel.writeBoolean(c_categorypreference)
        parcel.writeString(c_customerType)
        parcel.writeString(phone_home)
        parcel.writeString(last_name)
        parcel.writeString(email)
        parcel.writeString(salutation)
        parcel.writeString(c_email)
        parcel.writeString(c_notificationPreferences)
        // Lists: 0 marks null, otherwise 1, the size and then each element
        val childrenData = c_childrenData
        if (childrenData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: two children write 1, then 2, then both elements back to back. An empty
            // list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(childrenData.size)
            for (item in childrenData) {
                // Each element writes itself with the same flags, and the reader depends on
                // CChildrenData.CREATOR consuming exactly what this wrote.
                item.writeToParcel(parcel, flags)
            }
        }
        val storedAdditionalInformation = c_storedAdditionalInformation
        if (storedAdditionalInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(storedAdditionalInformation.size)
            for (item in storedAdditionalInformation) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Reports no special objects, such as file descriptors, in the flattened content.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChildModel> = object : Parcelable.Creator<ChildModel> {
            override fun createFromParcel(parcel: Parcel): ChildModel {
                val first_name = parcel.readString()
                val c_categorypreference = parcel.readBooleanVal()
                val c_customerType = parcel.readString()
                val phone_home = parcel.readString()
                val last_name = parcel.readString()
                val email = parcel.readString()
                val salutation = parcel.readString()
                val c_email = parcel.readString()
                val c_notificationPreferences = parcel.readString()
                // Reads the presence marker first; a 0 yields null and no size is read.
                val c_childrenData = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // Presizes the list to the count read from the parcel, then fills it with that
                    // many element reads.
                    val list = ArrayList<CChildrenData>(size)
                    repeat(size) { list.add(CChildrenData.CREATOR.createFromParcel(parcel)) }
                    list
                }
                val c_storedAdditionalInformation = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<CStoredAdditionalInformation>(size)
                    repeat(size) { list.add(CStoredAdditionalInformation.CREATOR.createFromParcel(parcel)) }
                    list
                }
                return ChildModel(
                    first_name,
                    c_categorypreference,
                    c_customerType,
                    phone_home,
                    last_name,
                    email,
                    salutation,
                    c_email,
                    c_notificationPreferences,
                    c_childrenData,
                    c_storedAdditionalInformation
                )
            }

            // Lets the Parcelable framework create arrays of this type, with every slot starting
            // as null.
            override fun newArray(size: Int): Array<ChildModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

// Nullable boolean: 0 marks null, otherwise 1 followed by the value as 1 or 0
private fun Parcel.readBooleanVal(): Boolean? {
    // Reads one int for null and two otherwise, so it must pair with writeBoolean to keep later
    // fields aligned.
    return if (readInt() == 0) null else readInt() != 0
}

/**
 * Writes what readBooleanVal expects: null gives 0, true gives 1 then 1, and false gives 1 then 0.
 */
private fun Parcel.writeBoolean(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}
