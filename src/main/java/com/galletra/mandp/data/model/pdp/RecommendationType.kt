/*
 * Three nullable strings, each defaulting to null, nested in Recommendations.
 */
package com.galletra.mandp.data.model.pdp

data class RecommendationType(
    var _type: String? = null,
    var display_value: String? = null,
    var value: String? = null
)
