/*
 * Holds a list of approaching discount entries, empty by default.
 */
package com.galletra.mandp.domain.model.basket

data class ApproachingDiscountModel(
    val approaching_discounts: List<ApproachingDiscountData> = arrayListOf()
)
