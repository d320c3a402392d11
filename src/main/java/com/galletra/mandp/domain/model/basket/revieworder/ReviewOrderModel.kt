/*
 * Bundles address, delivery, payment and summary-row models; only itemViewType must be given, the
 * rest default to null.
 */
package com.galletra.mandp.domain.model.basket.revieworder

import java.util.ArrayList

data class ReviewOrderModel(
    var itemViewType: Int,
    var shippingAddress: ROShippingAddress? = null,
    var deliveryModel: RODeliveryModel? = null,
    var paymentMethod: ROPaymentMethodModel? = null,
    var orderSummaryList: ArrayList<OrderSummary>? = null
)
