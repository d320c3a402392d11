package com.galletra.mandp.domain.model.dalrerex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The service booked for an appointment. Every field defaults to null.
 */
@Parcelize
data class ServiceData(
    val breakMins: Int? = null,
    val code: String? = null,
    val id: Int? = null,
    val img1: String? = null,
    val img2: String? = null,
    val img3: String? = null,
    val name: String? = null,
    val operatingMins: Int? = null,
    val siteId: Int? = null,
    val status: String? = null,
    val translatedDescription: String? = null,
    val translatedName: String? = null
) : Parcelable
