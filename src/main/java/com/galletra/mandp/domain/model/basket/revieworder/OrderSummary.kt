/*
 * Mutable key/value pair plus an integer view type and highlight flag.
 */
package com.galletra.mandp.domain.model.basket.revieworder

data class OrderSummary(
    var key: String? = null,
    var value: String? = null,
    var viewType: Int? = 0,
    var isNeedToHighlight: Boolean? = null
)
