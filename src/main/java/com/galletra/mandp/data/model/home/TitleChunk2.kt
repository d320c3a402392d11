/*
 * Carries only an optional color string, the same shape as TitleChunk1.
 */
package com.galletra.mandp.data.model.home

data class TitleChunk2(
    val color: String? = null
)
