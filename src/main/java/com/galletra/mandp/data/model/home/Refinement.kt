/*
 * Holds one refinement with its label, attribute id, min and max bounds and value list; every
 * field defaults to null, so any may be absent.
 */
package com.galletra.mandp.data.model.home

data class Refinement(
    val _type: String? = null,
    val attribute_id: String? = null,
    val label: String? = null,
    val max: Max? = null,
    val min: Min? = null,
    val values: List<Value>? = null
)
