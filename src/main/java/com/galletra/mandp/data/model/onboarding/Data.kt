/*
 * Holds an optional id, name and c_body, each defaulting to null.
 */
package com.galletra.mandp.data.model.onboarding

data class Data(
    val c_body: String? = null,
    val id: String? = null,
    val name: String? = null
)
