/*
 * Mutable holder for transaction and payment details, where every field is nullable and starts
 * null.
 */
package com.galletra.mandp.domain.model.order

data class KNetFailureModel(
    var transactionDate: String?= null,
    var transactionId: String?= null,
    var amount : Double ?= null,
    var paymentId: String? = null,
    var code: String? = null,
    var cQpayPun:String? = null
)
