/*
 * Models the reply to an email check and makes it Parcelable. Gson fills registeredCustomer from
 * the JSON key named data, as set by SerializedName, while the other properties keep their own
 * names.
 */
package com.galletra.mandp.data.model.signup

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint(value = ["ParcelCreator"])
data class VerifyEmailApiResponse(
    val action: String? = null,
    @SerializedName("data")
    val registeredCustomer:Boolean? = null,
    val locale: String? = null,
    val queryString: String? = null,
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(action)
            // Null writes a single 0, and true or false writes 1 and then 1 or 0. For example,
            // false gives 1, 0, which the reader turns back into false after it sees the leading
            // 1.
            parcel.writeInt(if(registeredCustomer==null) 0 else{ parcel.writeInt(1); if (registeredCustomer) 1 else 0})
            writeString(locale)
            writeString(queryString)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyEmailApiResponse> {
        override fun createFromParcel(parcel: Parcel): VerifyEmailApiResponse {
            with(parcel){
                // The reads follow the write order: action, then the flagged Boolean, then locale,
                // then queryString.
                return VerifyEmailApiResponse(
                    readString(),
                    if(readInt()==0) null else readInt() != 0,
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<VerifyEmailApiResponse?> {
            return arrayOfNulls(size)

        }

    }
}
