/*
 * Carries only an optional color string, which is null when not given.
 */
package com.galletra.mandp.data.model.home

data class TitleChunk1(
    val color: String? = null
)
