package com.galletra.mandp.domain.model.dalrerex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The customer's contact details inside a booking. Every field defaults to null.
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
