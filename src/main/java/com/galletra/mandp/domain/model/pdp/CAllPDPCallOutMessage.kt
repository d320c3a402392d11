/*
 * Wraps one nullable message string, which defaults to empty when omitted.
 */
package com.galletra.mandp.domain.model.pdp

data class CAllPDPCallOutMessage(
    val message: String? = ""
)
