/*
 * Bundles an identification string with its type as a Parcelable value.
 */
package com.galletra.mandp.domain.model.signUp

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the CREATOR, so the lint check for a missing one is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class ForgotPassword(
    val identification: String,
    val type: String
) : Parcelable
