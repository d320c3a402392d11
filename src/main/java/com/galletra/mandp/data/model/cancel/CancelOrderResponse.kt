package com.galletra.mandp.data.model.cancel

/**
 * The order document the server returns when items of an order are cancelled.
 */
data class CancelOrderResponse(
    val _resource_state: String? = null,
    val _type: String? = null,
    val _v: String? = null,
    val adjusted_merchandize_total_tax: Double? = null,
    val adjusted_shipping_total_tax: Double? = null,
    val c_deviceId: String? = null,
    val c_isMobile: Boolean? = null,
    val c_amberCardNo: String? = null,
    val c_amberPointRewards: Double? = null,
    val c_amberStoreConfirm: String? = null,
    val c_amberStoreEnd: String? = null,
    val c_lastPaymentStatus: String? = null,
    val c_source: String? = null,
    val created_by: String? = null,
    val creation_date: String? = null,
    val currency: String? = null,
    val confirmation_status: String? = null,
    val customer_name: String? = null,
    val export_status: String? = null,
    val order_no: String? = null,
    val order_token: String? = null,
    val order_total: Double? = null
)
