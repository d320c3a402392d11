/*
 * Holds one line of a basket total summary as optional text and flags; every field has a default,
 * so callers can set any subset by name.
 */
package com.galletra.mandp.domain.model.basket

data class BasketTotalSummary(
    val code: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val value: String? = null,
    val orderType: String? = null,
    val isRemoveAvailable: Boolean = false,
    val isVatEnabled: Boolean = false,
    val paymentMethodId: String? = null,
    val isHighlighted: Boolean = false,
)
