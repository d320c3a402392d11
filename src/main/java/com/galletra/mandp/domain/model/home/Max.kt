/*
 * Pairs a read-only current value with a mutable selected value, both nullable.
 */
package com.galletra.mandp.domain.model.home

data class Max(
    val current: Int? = null,
    var selected : Int?=null
)
