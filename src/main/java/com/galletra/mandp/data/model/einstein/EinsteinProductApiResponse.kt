/*
 * Holds a recommendation response: one ID string plus a nullable list of Rec entries, each also
 * nullable; every field defaults to null.
 */
package com.galletra.mandp.data.model.einstein

data class EinsteinProductApiResponse(
    val recoUUID: String? = null,
    val recs: List<Rec?>? = null
)
