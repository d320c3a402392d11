/*
 * Holds a threshold and a merchandise total, both nullable and defaulting to zero.
 */
package com.galletra.mandp.data.model

data class ApproachingDiscountData(
    val condition_threshold: Double? = 0.0,
    val merchandise_total: Double? = 0.0
)
