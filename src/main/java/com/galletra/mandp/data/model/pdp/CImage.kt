/*
 * Holds one optional image URL string, which defaults to null.
 */
package com.galletra.mandp.data.model.pdp

data class CImage(
	val url: String? = null
)
