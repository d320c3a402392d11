/*
 * Holds nullable c_body, id and name strings, all null by default.
 */
package com.galletra.mandp.data.model.home

data class Data(
    val c_body: String? = null,
    val id: String? = null,
    val name: String? = null
)
