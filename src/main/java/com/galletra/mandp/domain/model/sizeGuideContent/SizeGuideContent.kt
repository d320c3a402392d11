/*
 * Pairs a nullable list of possibly null Data entries with an optional Fault.
 */
package com.galletra.mandp.domain.model.sizeGuideContent

data class SizeGuideContent(
    val data: List<Data?>? = null,
    val fault: Fault? = null
)
