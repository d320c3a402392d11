/*
 * Wraps one nullable Arguments value, shaped like FaultX in the sizeGuide package.
 */
package com.galletra.mandp.data.model.sizeGuideContent

data class Fault(
    val arguments: Arguments?=null
)
