/*
 * Pairs a RecommendationType with a recommended item's id and link, all nullable.
 */
package com.galletra.mandp.domain.model.pdp

data class Recommendations(
    var _type: String? = null,
    var recommendation_type: RecommendationType? = null,
    var recommended_item_link: String? = null,
    var recommended_item_id: String? = null,
)
