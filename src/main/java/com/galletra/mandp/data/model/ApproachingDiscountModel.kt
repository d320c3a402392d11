/*
 * Wraps a list of nullable ApproachingDiscountData entries, which is empty by default.
 */
package com.galletra.mandp.data.model

data class ApproachingDiscountModel(
    val approaching_discounts: List<ApproachingDiscountData?> = mutableListOf()
)
