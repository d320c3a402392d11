package com.galletra.mandp.data.model.returns

/**
 * The order document the server returns when a return is created.
 */
data class ReturnsOrderResponse(
    val _resource_state: String? = null,
    val _type: String? = null,
    val _v: String? = null,
    val adjusted_merchandize_total_tax: Double? = null,
    val adjusted_shipping_total_tax: Double? = null,
    val c_gtmIsPurchasePushed: Boolean? = null,
    val c_invoiceUrl: String? = null,
    val c_isInvoiceCreated: Boolean? = null,
    val c_lastPaymentStatus: String? = null,
    val c_locale: String? = null,
    val c_source: String? = null,
    val c_sscSyncStatus: String? = null,
    val c_sscid: String? = null,
    val channel_type: String? = null,
    val confirmation_status: String? = null,
    val created_by: String? = null,
    val creation_date: String? = null,
    val currency: String? = null,
    val customer_name: String? = null,
    val export_status: String? = null,
    val last_modified: String? = null,
    val merchandize_total_tax: Double? = null,
    val order_no: String? = null,
    val order_token: String? = null,
    val order_total: Double? = null,
    val payment_status: String? = null,
    val product_sub_total: Double? = null,
    val product_total: Double? = null,
    val shipping_status: String? = null,
    val shipping_total: Double? = null,
    val shipping_total_tax: Double? = null,
    val site_id: String? = null,
    val status: String? = null,
    val tax_total: Double? = null,
    val taxation: String? = null
)
