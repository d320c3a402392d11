/*
 * Wraps a single optional message string that defaults to null.
 */
package com.galletra.mandp.domain.model.home

data class CAllPDPCallOutMessage(
    val message: String? = null
)
