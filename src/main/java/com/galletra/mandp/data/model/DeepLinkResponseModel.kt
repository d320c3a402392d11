/*
 * Groups an action, an optional Fault, a Filter list and several link parts; most strings default
 * to empty, while action, fault and filters default to null.
 */
package com.galletra.mandp.data.model

data class DeepLinkResponseModel(
    val action: String? = null,
    val fault: Fault? = null,
    val filters: List<Filter>? = null,
    val locale: String? = "",
    val path: String? = "",
    val queryString: String? = "",
    val q: String? = "",
    val cgid: String? = "",
    val sku: String? = ""

)
