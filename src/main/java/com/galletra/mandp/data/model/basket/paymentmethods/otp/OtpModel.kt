/*
 * Pairs an optional otp string with an optional lastRequestTime number.
 */
package com.galletra.mandp.data.model.basket.paymentmethods.otp

data class OtpModel(
    val lastRequestTime: Long? = null,
    val otp: String? = null
)
