/*
 * Has the same shape as Max: nullable current and selected counts that default to 0 rather than
 * null.
 */
package com.galletra.mandp.data.model.home

data class Min(
    val current: Int? = 0,
    val selected: Int? = 0
)
