/*
 * Holds a list of nullable Data entries with count and total; all nullable.
 */
package com.galletra.mandp.data.model.pdp

data class PDPResponseData(
	val count: Int? = null,
	val data: List<Data?>? = null,
	val total: Int? = null
)
