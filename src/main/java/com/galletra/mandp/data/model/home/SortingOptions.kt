/*
 * Holds one sort choice; id, label and selected are var, so callers may change them after it is
 * built.
 */
package com.galletra.mandp.data.model.home

data class SortingOptions(
    val _type: String? = null,
    var id: String? = null,
    var label: String? = null,
    var selected: Boolean? = null
)
