/*
 * Bundles a Category list, a label and an optional FaultX, each defaulting to null.
 */
package com.galletra.mandp.data.model.sizeGuide

data class SizeGuideResponse(
    val categories: List<Category>? =null,
    val fault: FaultX? = null,
    val label: String?=null,
)
