/*
 * Parcelable pair of optional ar and en strings, both null by default.
 */
package com.galletra.mandp.domain.model.cities

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Label(
    val ar: String? = null,
    val en: String? = null
) : Parcelable
