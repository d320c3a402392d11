/*
 * Recommendation request body whose string fields default to empty strings, while product and
 * products default to null.
 */
package com.galletra.mandp.data.model

data class PDPRecommendationRequestBody(
    val userId: String? = "",
    val recommenderName: String? = "",
    val __recoUUID: String? = "",
    val cookieId: String? = "",
    val product: PDPProductBody? = null,
    val products: List<PDPProductBody>? = null,
    val clientUserAgent: String? = "",
    val realm: String? = "",
    val clientIp: String? = ""
)
