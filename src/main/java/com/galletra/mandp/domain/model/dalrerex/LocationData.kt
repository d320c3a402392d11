package com.galletra.mandp.domain.model.dalrerex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The store where an appointment takes place; lat and lng are the map position as text.
 */
@Parcelize
data class LocationData(
    val address: String? = null,
    val code: String? = null,
    val contact: String? = null,
    val countryCode: String? = null,
    val id: Int? = null,
    val lat: String? = null,
    val lng: String? = null,
    val name: String? = null,
    val operatingHours: String? = null,
    val siteId: Int? = null,
    val status: String? = null,
    val translatedAddress: String? = null,
    val translatedDescription: String? = null
) : Parcelable
