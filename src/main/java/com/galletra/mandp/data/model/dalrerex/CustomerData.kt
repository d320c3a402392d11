/*
 * Holds a customer's contact details and status as one Parcelable value.
 */
package com.galletra.mandp.data.model.dalrerex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so callers may set any subset by name.
 */
@Parcelize
data class CustomerData(
    val email: String? = null,
    val firstName: String? = null,
    val id: Int? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val status: String? = null
) : Parcelable
