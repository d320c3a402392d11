/*
 * Holds one selectable value with its label, hit count and hex_value.
 */
package com.galletra.mandp.domain.model.home

/**
 * is_selected is the only property that cannot be null, and it starts false.
 */
data class Value(
    val description: String? = null,
    val hex_value: String? = null,
    val hit_count: Int? = null,
    var is_selected: Boolean = false,
    val label: String? = null,
    var value: String? = null
)
