/*
 * Plain data holder for one revert-to-basket flag; it is not Parcelable.
 */
package com.galletra.mandp.data.model.order

data class RevertOrder(
    val c_revertOrderToBasket: Boolean
)
