/*
 * A required but nullable place id, with full and primary text defaulting to empty.
 */
package com.galletra.mandp.domain.model

data class PlaceDataModel(
    var placeId: String?,
    var fullText: String = "",
    var primaryText: String = ""
)
