/*
 * Wraps one nullable message string that defaults to null.
 */
package com.galletra.mandp.data.model.home

data class CAllPDPCallOutMessage(
    val message: String? = null
)
