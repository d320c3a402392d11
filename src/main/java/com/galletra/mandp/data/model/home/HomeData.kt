/*
 * Holds a nullable Data list and a nullable Fault, both null by default.
 */
package com.galletra.mandp.data.model.home

data class HomeData(
    val data: List<Data>? = null,
    val fault: Fault? = null
)
