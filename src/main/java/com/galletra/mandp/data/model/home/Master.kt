/*
 * Holds nullable type, link and master id strings plus an orderable flag, all defaulting to null.
 */
package com.galletra.mandp.data.model.home

data class Master(
    val _type: String?=null,
    val link: String?=null,
    val master_id: String?=null,
    val orderable: Boolean?=null
)
