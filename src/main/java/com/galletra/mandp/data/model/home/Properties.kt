/*
 * Holds nullable line color, text color and text transform strings, each defaulting to null.
 */
package com.galletra.mandp.data.model.home

data class Properties(
    val line_color: String?=null,
    val text_color: String?=null,
    val text_transform: String?=null
)
