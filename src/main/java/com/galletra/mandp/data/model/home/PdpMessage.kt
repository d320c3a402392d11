/*
 * Holds a message and a color hex string; callOutMessages is typed Any?, so it can hold a value of
 * any type.
 */
package com.galletra.mandp.data.model.home

data class PdpMessage(
    val callOutMessages: Any? = null,
    val color_hex: String? = null,
    val message: String? = null
)
