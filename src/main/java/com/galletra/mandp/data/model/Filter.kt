/*
 * Holds a nullable key, value and name, all null by default.
 */
package com.galletra.mandp.data.model

data class Filter(
    val key: String? = null,
    val value: String? = null,
    val name: String? = null
)
