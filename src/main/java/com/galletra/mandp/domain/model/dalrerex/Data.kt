package com.galletra.mandp.domain.model.dalrerex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One appointment: the booking, the customer, the store and the service. Every part defaults to
 * null, so callers must check each before use.
 */
@Parcelize
data class Data(
    val booking: Booking? = null,
    val bookingId: String? = null,
    val customer: Customer? = null,
    val locationData: LocationData? = null,
    val serviceData: ServiceData? = null,
    val status: String? = null
) : Parcelable
