/*
 * A smaller recommendation request body with one product; strings default to empty, the product to
 * null.
 */
package com.galletra.mandp.data.model

data class PDPRecommendationRequestBodyRecs(
    val clientUserAgent: String? = "",
    val product: PDPProductBody? = null,
    val cookieId: String? = "",
    val userId: String? = "",
    val realm: String? = "",
    val clientIp: String? = ""
)
