/*
 * Nullable link, master id, type and orderable flag, each defaulting to null.
 */
package com.galletra.mandp.domain.model.home

data class Master(
    val _type: String? = null,
    val link: String? = null,
    val master_id: String? = null,
    val orderable: Boolean? = null
)
