/*
 * Holds the same four nullable string fields as CChildrenData, each defaulting to null.
 */
package com.galletra.mandp.data.model.signup

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class CStoredAdditionalInformation(
    val birthDate: String? = null,

    val gender: String? = null,

    val genderLabel: String? = null,

    val name: String? = null
) : Parcelable
