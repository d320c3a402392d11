/*
 * Parcelable entry pairing a name with optional integer minimum and maximum limits, each
 * defaulting to null.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class SupportedPaymentsDetail(
    val maxLimit : Int? = null,
    val minLimit : Int? = null,
    val name : String? = null) : Parcelable
