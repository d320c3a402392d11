/*
 * Holds installment promotion values for a product; every field is nullable and defaults to null.
 */
package com.galletra.mandp.domain.model.pdp

data class CTamaraPromo(
    val currency: String? = null,
    val installmentMaximumAmount: Int? = null,
    val installmentMinimumAmount: Int? = null,
    val installmentsCount: Int? = null,
    val monthlyPrice: Double? = null,
    val monthlyPriceText: String? = null,
    val price: String? = null
)
