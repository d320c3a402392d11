/*
 * Holds a fetched list of payment instruments with count and total figures, and every field may be
 * null.
 */
package com.galletra.mandp.data.model.customerProfile.paymentinstruments

import com.galletra.mandp.data.model.customerProfile.PaymentInstrument

data class PaymentInstrumentsApiResponse(
    val _type: String? = null,
    val _v: String? = null,
    val count: Int? = null,
    val data: List<PaymentInstrument>? = null,
    val total: Int? = null
)
