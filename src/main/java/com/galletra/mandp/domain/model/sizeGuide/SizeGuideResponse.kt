/*
 * Top-level size-guide result holding a category list, an optional fault and a label, all
 * nullable.
 */
package com.galletra.mandp.domain.model.sizeGuide

/**
 * Callers must null-check categories and fault, since either may be left unset.
 */
data class SizeGuideResponse(
    val categories: List<Category>? = null,
    val fault: FaultX? = null,
    val label: String? = null
)
