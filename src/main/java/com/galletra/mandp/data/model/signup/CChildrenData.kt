/*
 * Holds one child's birth date, gender, gender label and name as nullable strings.
 */
package com.galletra.mandp.data.model.signup

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so the missing-CREATOR lint warning is suppressed.
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class CChildrenData(

    val birthDate: String? = null,

    val gender: String? = null,

    val genderLabel: String? = null,

    val name: String? = null

) : Parcelable
