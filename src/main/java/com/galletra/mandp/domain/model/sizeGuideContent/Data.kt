/*
 * Holds one entry's body text, id and name, all nullable.
 */
package com.galletra.mandp.domain.model.sizeGuideContent

data class Data(
    val c_body: String? = null,
    val id: String? = null,
    val name: String? = null
)
