/*
 * Wraps one nullable Arguments value, which is null when it is absent.
 */
package com.galletra.mandp.data.model.sizeGuide

data class FaultX(
    val arguments: Arguments?=null
)
