/*
 * Pairs an availability flag with category search results, both nullable.
 */
package com.galletra.mandp.domain.model.search

data class CCategorySearchDetail(
    val available: Boolean? = null,
    val categories: List<SearchModel>? = null
)
