/*
 * Pairs a nullable list of Data with a nullable Fault, both defaulting to null.
 */
package com.galletra.mandp.data.model.sizeGuideContent

data class SizeGuideContent(
    val `data`: List<Data> ?=null,
    val fault: Fault? = null
)
