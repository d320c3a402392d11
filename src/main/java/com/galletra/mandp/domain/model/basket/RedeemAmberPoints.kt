/*
 * Bundles three nullable, mutable fields that default to null, so a caller can leave any of them
 * unset and still pass the object between Android components.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the lint check for a missing CREATOR does not apply.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class RedeemAmberPoints(
    var c_amount: Double? = null,
    var c_applyAmber: Boolean? = null,
    var c_useAllPoints: Boolean? = null
): Parcelable
