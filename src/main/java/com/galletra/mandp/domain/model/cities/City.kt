/*
 * Parcelable city entry with the same shape as Area: a Label and its string value.
 */
package com.galletra.mandp.domain.model.cities

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class City(
    val label: Label,
    val value: String
) : Parcelable
