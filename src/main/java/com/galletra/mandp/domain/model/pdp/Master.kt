/*
 * Points to a master entry by id and link; all fields default to null.
 */
package com.galletra.mandp.domain.model.pdp

data class Master(
    val _type: String? = null,
    val link: String? = null,
    val master_id: String? = null,
    val orderable: Boolean? = null
)
