/*
 * Links a recommended item's id and link to a nested RecommendationType; all fields default to
 * null.
 */
package com.galletra.mandp.data.model.pdp

data class Recommendations(
    var _type: String? = null,
    var recommendation_type: RecommendationType? = null,
    var recommended_item_link: String? = null,
    var recommended_item_id: String? = null
)
