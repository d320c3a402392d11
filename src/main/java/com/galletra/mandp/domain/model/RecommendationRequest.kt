/*
 * Bundles products with user, cookie, instance type, site and realm values, where every field is
 * nullable and defaults to null.
 */
package com.galletra.mandp.domain.model

import com.galletra.mandp.data.model.PDPProductBody

data class RecommendationRequest(
    val products: List<PDPProductBody>? = null,
    val userId: String? = null,
    val cookieId: String? = null,
    val instanceType: String? = null,
    val siteId: String? = null,
    val realm: String? = null,
)
