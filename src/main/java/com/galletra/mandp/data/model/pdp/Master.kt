/*
 * Points to a master by master_id and link, plus its orderable flag.
 */
package com.galletra.mandp.data.model.pdp

data class Master(
    val _type: String? = null,
    val link: String? = null,
    val master_id: String? = null,
    val orderable: Boolean? = null
)
