/*
 * Holds a discount threshold and a merchandise total, both nullable but defaulting to 0.0.
 */
package com.galletra.mandp.domain.model.basket

data class ApproachingDiscountData(
    val condition_threshold: Double? = 0.0,
    val merchandise_total: Double? = 0.0
)
