/*
 * Pairs an optional list of Data entries with an optional Fault, both null by default.
 */
package com.galletra.mandp.domain.model.home

data class HomeData(
    val data: List<Data>? = null,
    val fault: Fault? = null
)
