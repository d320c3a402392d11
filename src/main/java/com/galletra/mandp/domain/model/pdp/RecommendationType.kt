/*
 * Plain data holder of three nullable strings, each null by default.
 */
package com.galletra.mandp.domain.model.pdp

data class RecommendationType(
    var _type: String? = null,
    var display_value: String? = null,
    var value: String? = null,
)
