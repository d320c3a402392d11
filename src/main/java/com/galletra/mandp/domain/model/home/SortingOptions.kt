/*
 * Holds one sorting choice, whose id, label and selected flag can change after construction.
 */
package com.galletra.mandp.domain.model.home

data class SortingOptions(
    val _type: String? = null,
    var id: String? = null,
    var label: String? = null,
    var selected: Boolean? = null
)
