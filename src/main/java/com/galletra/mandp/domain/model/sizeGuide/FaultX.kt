/*
 * Wraps one optional Arguments value, which defaults to null.
 */
package com.galletra.mandp.domain.model.sizeGuide

/**
 * Its only parameter has a default, so it can be built with no arguments.
 */
data class FaultX(
    val arguments: Arguments? = null
)
