/*
 * Holds a single Arguments value, which is nullable and defaults to null.
 */
package com.galletra.mandp.domain.model.sizeGuideContent

data class Fault(
    val arguments: Arguments? = null
)
