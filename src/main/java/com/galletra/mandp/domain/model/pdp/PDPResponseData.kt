/*
 * Wraps a list of Data entries with count and total, all nullable.
 */
package com.galletra.mandp.domain.model.pdp

data class PDPResponseData(
    val count: Int? = null,
    val data: List<Data>? = null,
    val total: Int? = null
)
