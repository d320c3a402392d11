/*
 * Holds card type, card number and method id as nullable strings, plus an optional
 * KNetFailureModel.
 */
package com.galletra.mandp.domain.model.basket.revieworder

import com.galletra.mandp.domain.model.order.KNetFailureModel

data class ROPaymentMethodModel(
    var cardType: String? = null,
    var cardNumber: String? = null,
    var paymentMethodId: String? = null,
    var kNetFailureModel: KNetFailureModel? = null
)
