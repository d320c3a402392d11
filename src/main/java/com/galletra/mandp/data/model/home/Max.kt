/*
 * Pairs nullable current and selected counts that default to 0, unlike most models here, which
 * default to null.
 */
package com.galletra.mandp.data.model.home

data class Max(
    val current: Int? = 0,
    val selected: Int? = 0
)
