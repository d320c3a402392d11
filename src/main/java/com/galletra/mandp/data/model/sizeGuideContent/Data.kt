/*
 * Holds an id, a name and a c_body string, each nullable with null default.
 */
package com.galletra.mandp.data.model.sizeGuideContent

data class Data(
    val c_body: String?=null,
    val id: String?=null,
    val name: String?=null
)
