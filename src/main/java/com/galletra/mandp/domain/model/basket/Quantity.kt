/*
 * Pairs an integer quantity with a mutable selection flag that starts false.
 */
package com.galletra.mandp.domain.model.basket

data class Quantity(
    val quantity: Int,
    var isSelected: Boolean = false
)
