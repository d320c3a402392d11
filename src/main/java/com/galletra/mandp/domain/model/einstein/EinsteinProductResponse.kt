/*
 * Bundles an optional recoUUID and list of Rec entries with a mutable pos that defaults to 0.
 */
package com.galletra.mandp.domain.model.einstein

data class EinsteinProductResponse(
    val recoUUID: String? = null,
    val recs: List<Rec>? = null,
    var pos: Int = 0
)
