/*
 * Holds a list of PaymentInstrument entries plus count and total fields; every field is nullable
 * and defaults to null.
 */
package com.galletra.mandp.domain.model.customerProfile.paymentinstruments

import com.galletra.mandp.domain.model.customerProfile.PaymentInstrument

data class PaymentInstrumentsResponse(
    val _type: String? = null,
    val _v: String? = null,
    val count: Int? = null,
    val data: List<PaymentInstrument>? = null,
    val total: Int? = null
)
