/*
 * Wraps a single optional message string, null unless one is given.
 */
package com.galletra.mandp.data.model.pdp

data class CAllPDPCallOutMessage(
    val message: String? = null
)
