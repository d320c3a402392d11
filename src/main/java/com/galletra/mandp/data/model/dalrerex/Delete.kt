/*
 * Parcelable body whose status defaults to "cancelled".
 */
package com.galletra.mandp.data.model.dalrerex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Unlike the other models, status is non-null, so it is always set.
 */
@Parcelize
data class Delete(
    val status: String = "cancelled"
) : Parcelable
