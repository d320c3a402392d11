/*
 * Describes one entry of a Refinement's values list; only is_selected is non-null, and it defaults
 * to false.
 */
package com.galletra.mandp.data.model.home

data class Value(
    val description: String? = null,
    val hex_value: String? = null,
    val hit_count: Int? = null,
    val is_selected : Boolean = false,
    val label: String? = null,
    val value: String? = null
)
