/*
 * Holds a refinement's attribute id, label, min and max bounds, and list of values.
 */
package com.galletra.mandp.domain.model.home

/**
 * isPriceSelected is the only property that can change after construction.
 */
data class Refinement(
    val _type: String? = null,
    val attribute_id: String? = null,
    val label: String? = null,
    val max: Max? = null,
    val min: Min? = null,
    val values: List<Value>? = null,
    var isPriceSelected: Boolean? = null
)
