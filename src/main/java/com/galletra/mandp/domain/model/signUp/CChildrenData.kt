/*
 * Carries one child's sign-up details between Android components as a Parcelable. writeToParcel
 * writes the four strings, then each nullable field as a flag plus its value. The Parcel
 * constructor reads them back in the same order. The CREATOR companion lets the framework rebuild
 * instances through that constructor.
 */
package com.galletra.mandp.domain.model.signUp

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CChildrenData(
    var birthDate: String? = null,
    var gender: String? = null,
    var genderLabel: String? = null,
    var name: String? = null,
    var isComingFromChild: Boolean? = false,
    var position: Int? = null,
    var isUpdateList: Boolean? = false
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    /**
     * Write order must mirror the Parcel constructor exactly, since adding or reordering a field
     * on one side only shifts every later read. Example: position = 3 writes 1 then 3, while
     * position = null writes a single 0 and no value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birthDate)
        parcel.writeString(gender)
        parcel.writeString(genderLabel)
        parcel.writeString(name)
        // A local copy lets the compiler smart-cast the mutable property to non-null inside the
        // branch.
        val isComingFromChild = isComingFromChild
        if (isComingFromChild == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isComingFromChild) 1 else 0)
        }
        val position = position
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
        val isUpdateList = isUpdateList
        if (isUpdateList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isUpdateList) 1 else 0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CChildrenData> {
        override fun createFromParcel(parcel: Parcel): CChildrenData {
            return CChildrenData(parcel)
        }

        /**
         * The framework calls this to size arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<CChildrenData?> {
            return arrayOfNulls(size)
        }
    }

}
