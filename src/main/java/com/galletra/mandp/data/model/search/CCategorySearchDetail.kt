/*
 * Pairs an availability flag with a list of SearchModel categories.
 */
package com.galletra.mandp.data.model.search

data class CCategorySearchDetail(
    val available: Boolean? = null,
    val categories: List<SearchModel>? = null
)
