/*
 * Pairs a label with a selected flag that stays null until set.
 */
package com.galletra.mandp.domain.model

data class PDPQuantityModel(
    val label: String,
    var selected: Boolean?=null
)
